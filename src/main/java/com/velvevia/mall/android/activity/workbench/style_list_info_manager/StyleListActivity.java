/*
 * Hosts StyleListFragment and keeps a title that joins a user type name with a count of list
 * entries. start launches the screen, and the back row finishes it. The fragment loads the data
 * and reports the count through setTitle; showStyles does nothing at this level.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.StyleManagerContract;
import com.velvevia.mall.android.presenter.StyleListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.List;

public class StyleListActivity extends MvpBaseActivity implements StyleManagerContract.StyleManagerView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected Presenter createPresenter() {
        // Builds the presenter through createPresenter50, which is protected and can be overridden
        // to supply a different StyleManagerPresenter.
        return createPresenter50();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StyleListActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_list;
    }

    @Override
    protected void initView() {
        // The fragment does the loading and searching; this activity only frames it with the back
        // row and title.
        showFragment(R.id.fl_content, StyleListFragment.newInstance());  
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    protected StyleManagerContract.StyleManagerPresenter createPresenter50() {
        return new StyleListPresenter();
    }

    @Override
    public void showStyles(List<StyleListEntity> styleListEntity) {

    }

    @Override
    public void setTitle(int num) {
        // The title is the type-7 user type name, then the literal 列表, then the number with no
        // separator; if the name is X and num is 3, the text is X列表3.
        tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(7) + "列表" + num);

    }

    @Override
    public void showTeamNum(TheManageRassistantStoreManagerTeamNumEntity entity) {
        // Same title format, but the count comes from the entity's type-7 figure instead of the
        // number of loaded rows.
        tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(7)+ "列表" + entity.getType_7());
    }
}
