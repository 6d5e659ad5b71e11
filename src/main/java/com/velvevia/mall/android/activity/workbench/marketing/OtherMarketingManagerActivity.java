/*
 * Shows the same two-tile, non-scrolling three-column grid as MarketingManagerActivity, but with
 * its own layout and flag values 1 and 2. Tapping the FLAG_ACTION tile opens ActionImgTxtActivity;
 * the FLAG_MORE tile has no case in the switch and does nothing.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.GridImageTextAdapter;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.GridImgTxtEntity;
import com.velvevia.mall.android.ui.CustomGridLayoutManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 营销管理
 */
public class OtherMarketingManagerActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private GridImageTextAdapter adapter;										//数据适配器
    /**
     * Values differ from MarketingManagerActivity's, but they only need to be unique within this
     * grid, because onItemClick compares them against each entry's flag.
     */
    public static final int FLAG_ACTION = 1;											//打开图文活动页
    public static final int FLAG_MORE = 2;											//敬请期待

    public static void start(Context context) {
        Intent starter = new Intent(context, OtherMarketingManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {return true;}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_marketing_manager;
    }


    @Override
    protected void initView() {
        recycleView.setHasFixedSize(true);
        CustomGridLayoutManager manager = new CustomGridLayoutManager(context, 3);
        // Scrolling is turned off so the two tiles stay in place inside the grid.
        manager.setScrollEnabled(false);
        recycleView.setLayoutManager(manager);
        adapter=new GridImageTextAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        List<GridImgTxtEntity> list = new ArrayList<>();
        list.add(new GridImgTxtEntity(context.getResources().getString(R.string.marketing_manager4), R.mipmap.setting_img_txt, FLAG_ACTION));
        list.add(new GridImgTxtEntity(context.getResources().getString(R.string.marketing_manager3), R.mipmap.looking_forward_to_more, FLAG_MORE,false));
        // The order of this list sets the positions that onItemClick reads from the adapter.
        adapter.setData(list);


    }


    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The action is chosen by the entry's flag, so reordering the tiles does not change what
        // each one opens.
        GridImgTxtEntity entity = adapter.getData().get(position);
        switch (entity.getFlag()) {
            case FLAG_ACTION: {

                ActionImgTxtActivity.start(context);
                break;
            }
        }
    }
}
