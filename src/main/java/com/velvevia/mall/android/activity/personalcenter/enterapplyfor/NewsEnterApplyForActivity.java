/*
 * Entry screen that lists four application types as image rows and opens the matching application
 * screen when one is tapped. initView fills the adapter with four image resources. onItemClick
 * maps a row position to a screen, so the list order and the switch cases have to change together.
 * A line of text names the applicable user types using the cached type names.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ImageResourceAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsEnterApplyForActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_apply_info)
    TextView tvApplyInfo;
    private ImageResourceAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsEnterApplyForActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_enter_apply_for;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarTransparent(this);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView its own size does not depend on adapter contents, so data changes
        // skip re-measuring it.
        recycleView.setHasFixedSize(true);
        // Rows animate in from the bottom when the list is laid out.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
        recycleView.setLayoutAnimation(controller);
        adapter = new ImageResourceAdapter(context);
        recycleView.setAdapter(adapter);
        // This activity is the item listener, so row taps arrive in onItemClick with the row
        // position.
        adapter.setOnItemClickListener(this);
        // Order matters: index 0 holds btn4 and opens StyListApplyForInfoActivity, and index 3
        // holds btn3 and opens the merchant information screen.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.news_enter_apply_for_btn4);
        list.add(R.mipmap.news_enter_apply_for_btn1);
        list.add(R.mipmap.news_enter_apply_for_btn2);
        list.add(R.mipmap.news_enter_apply_for_btn3);
        adapter.setData(list);
        StringBuffer buffer = new StringBuffer();
        // Joins the cached names for user type codes 7, 4, 5 and 1 after a fixed prefix, with a
        // fixed separator between them.
        buffer.append("免费申请成为").append(AppCacheManager.getInstance().getUserTypeName(7)).append("、")
                .append(AppCacheManager.getInstance().getUserTypeName(4)).append
                ("、").append(AppCacheManager.getInstance().getUserTypeName(5)).append("、")
                .append(AppCacheManager.getInstance
                        ().getUserTypeName(1));
        tvApplyInfo.setText(buffer.toString());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside 0 to 3 match no case and do nothing.
        switch (position) {
            case 0:
                StyListApplyForInfoActivity.start((Activity) context);
                break;
            case 1:
                // Passes null instead of an existing entity, unlike the merchant screen, which
                // passes its commonInfo.
                ApplyForInfoCommonInfoActivity.start((Activity) context,
                        "APPLY_FOR_DISTRIBUTION_MEMBER",
                        null);
                break;
            case 2:
                InstallMasterApplyForInfoActivity.start(context);
                break;
            case 3:
                NewsBusinessApplicationInformationActivity.start(context);
                break;
        }
    }

}
