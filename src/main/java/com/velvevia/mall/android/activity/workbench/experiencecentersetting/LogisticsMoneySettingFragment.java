/*
 * Fragment that shows a start name and an end name passed in at creation, and broadcasts a
 * change-city event when its change-city text is tapped. Its arguments are read in initViews, and
 * the tap is handled only by posting a fresh ChangeCityEntity through RxBusUtils for subscribers
 * elsewhere.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseFragment;
import com.velvevia.mall.android.entity.ChangeCityEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;

public class LogisticsMoneySettingFragment extends BaseFragment {
    @BindView(R.id.tv_start_name)
    TextView tvStartName;
    @BindView(R.id.tv_change_city)
    TextView tvChangeCity;
    @BindView(R.id.tv_end_name)
    TextView tvEndName;
    private String startName;
    private String endName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_money_setting;
    }

    /**
     * The names travel in the arguments Bundle, so they are restored with the fragment when it is
     * recreated.
     */
    public static LogisticsMoneySettingFragment newInstance(String startName, String endName) {
        Bundle args = new Bundle();
        LogisticsMoneySettingFragment fragment = new LogisticsMoneySettingFragment();
        args.putString("startName", startName);
        args.putString("endName", endName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Expects arguments set by newInstance; a fragment built without them would have a null
        // Bundle here.
        Bundle bundle = getArguments();
        startName = bundle.getString("startName");
        endName = bundle.getString("endName");
        // An empty or null name leaves the layout's own text in place instead of blanking it.
        if (!TextUtils.isEmpty(startName)) {
            tvStartName.setText(startName);
        }
        if (!TextUtils.isEmpty(endName)) {
            tvEndName.setText(endName);
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_change_city)
    public void onClick() {
        //切换城市
        ChangeCityEntity changeCityEntity = new ChangeCityEntity();
        // The event carries no data; the tap only signals that a city change was requested.
        RxBusUtils.post(changeCityEntity);
    }
}
