/*
 * Drives a two-pane category screen: the left list shows top-level categories and the right list
 * shows the children of the selected one, or an empty view when it has none. Categories are loaded
 * by the presenter for the area of the cached location, and showClassify stores them and picks the
 * initial selection. That selection depends on the host CommodityClassifyFragment, whose loaded
 * flag and tab position pick either a category id or the first entry. setCommodityFragment must
 * therefore be called before showClassify or restoreSelection runs. Selection is kept in each
 * entity's select flag and pushed to the title adapter, while tapping a child opens the commodity
 * search list for it.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ClassifyChildAdapter;
import com.velvevia.mall.android.adapter.ClassifyTitleAdapter;
import com.velvevia.mall.android.activity.mall.SearchCommodityListActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.contract.ClassifyContract;
import com.velvevia.mall.android.presenter.ClassifyPresenter;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.recycleview.AdvertiseLinearLayoutManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

/**
 * 功能描述：分类Fragment
 *
 */
public class TabClassifyFragment extends BaseMvpFragment implements
        ClassifyContract.ClassifyView,
        BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Wraps the category layout in content, empty and error states; its retry action calls
     * requestClassifies.
     */
    protected LoadStateHelper loadHelper;
    @BindView(R.id.recycleView_type)
    RecyclerView mRecycleViewType;
    @BindView(R.id.recycleView_type_child)
    RecyclerView mRecycleViewTypeChild;
    @BindView(R.id.ly_classify)
    LinearLayout lyClassify;
    @BindView(R.id.ly_classify_empty)
    LinearLayout lyClassifyEmpty;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Last non-empty list from showClassify; selectById, selectFirstClassify and showFirstChildren
     * all read it.
     */
    private List<NewClassifyEntity> classifies;

    private ClassifyTitleAdapter classifyAdapter;
    private ClassifyChildAdapter childAdapter;

    private CommodityClassifyFragment commodityFragment;
    /**
     * Kept as a field because the selection paths later call setCurrentIndex on it.
     */
    private AdvertiseLinearLayoutManager layoutManager;

    /**
     * Index of the last category matched in selectById; the delayed runnable there reads it after
     * 100 ms.
     */
    private int selectedIndex = 0;

    @Override
    protected Presenter createPresenter() {
        return createClassifyPresenter();
    }

    public static TabClassifyFragment newInstance() {
        Bundle bundle = new Bundle();
        TabClassifyFragment commodityFragment = new TabClassifyFragment();
        commodityFragment.setArguments(bundle);
        return commodityFragment;
    }

    public void setCommodityFragment(CommodityClassifyFragment commodityFragment) {
        this.commodityFragment = commodityFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_classify;
    }

    @Override
    protected void initViews() {

        // The custom layout manager is the one that receives setCurrentIndex calls for the
        // selected title.
        layoutManager = new AdvertiseLinearLayoutManager(context);
        mRecycleViewType.setLayoutManager(layoutManager);
        mRecycleViewType.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between title rows.
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        mRecycleViewType.addItemDecoration(divider);
        mRecycleViewType.setAdapter(classifyAdapter = new ClassifyTitleAdapter(context));
        classifyAdapter.setOnItemClickListener(this);


        mRecycleViewTypeChild.setLayoutManager(new LinearLayoutManager(context));
        mRecycleViewTypeChild.setHasFixedSize(true);
        DividerItemDecoration childDivider = new DividerItemDecoration(context, 1);
        mRecycleViewTypeChild.addItemDecoration(childDivider);
        childAdapter = new ClassifyChildAdapter(context);
        mRecycleViewTypeChild.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The child's id is turned into a string by concatenation and passed with its name
                // to the search list.
                NewClassifyEntity.ChildBean entity = childAdapter.getData().get(position);

                // 商品列表界面
                SearchCommodityListActivity.start(context, entity.getName(), entity.getId() + "");
            }
        });


        // States are applied to the whole two-pane layout, not to one list.
        loadHelper = new LoadStateHelper(context, lyClassify, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestClassifies();
            }
        });

    }

    @Override
    protected void initData() {
        requestClassifies();
    }


    // 分类列表
    public void requestClassifies() {
        ((ClassifyContract.ClassifyPresenter) presenter).loadClassify(AppCacheManager.getInstance().getLocation().getArea());
    }

    /**
     * The cast in requestClassifies relies on this returning a ClassifyContract.ClassifyPresenter,
     * so overrides must keep that type.
     */
    protected ClassifyContract.ClassifyPresenter createClassifyPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    public void showClassify(List<NewClassifyEntity> classifies) {
        // A null or empty result shows the empty state and leaves the stored list unchanged.
        if (classifies == null || classifies.size() == 0) {
            loadHelper.showEmpty();
        } else {
            this.classifies = classifies;
            // When the host reports loaded, its tab position is treated as a category id, with -1
            // meaning no choice, so the first category is shown. Resetting loaded to false
            // afterwards means the tab position is applied to this one load only; the next load
            // falls back to the first category.
            if (commodityFragment.isLoaded()) {
                int category = commodityFragment.getTabPosition();


                if (category == -1) {
                    showFirstChildren();
                } else {
                    selectById(commodityFragment.getTabPosition());
                }
            } else {
                showFirstChildren();
            }
            commodityFragment.setLoaded(false);
            loadHelper.showContent();
        }
    }

    /**
     * 根据一级分类的ID来选择分类
     */
    public void selectById(int id) {
        if (classifies == null || classifies.size() == 0) {
            lyClassifyEmpty.setVisibility(View.VISIBLE);
            mRecycleViewTypeChild.setVisibility(View.GONE);
        } else {
            int size = classifies.size();
            for (int i = 0; i < size; i++) {
                NewClassifyEntity entity = classifies.get(i);
                // Ids are compared after parsing: for id 12 and entities with ids "5" and "12",
                // index 1 is selected and index 0 is cleared. When no id matches, every flag is
                // cleared and selectedIndex keeps its earlier value.
                int type = DecimalUtils.parseInt(entity.getId());
                if (type == id) {
                    selectedIndex = i;
                    entity.setSelect(true);
                    childAdapter.setData(entity.getChild());
                    boolean hasChild = entity.getChild() != null && entity.getChild().size() != 0;
                    mRecycleViewTypeChild.setVisibility(hasChild ? View.VISIBLE : View.GONE);
                    lyClassifyEmpty.setVisibility(hasChild ? View.GONE : View.VISIBLE);
                } else {
                    entity.setSelect(false);
                }
            }
            classifyAdapter.setData(classifies);
            // Scrolls at once, then repeats the scroll 100 ms later and only then records the
            // index in the layout manager.
            mRecycleViewType.smoothScrollToPosition(selectedIndex);
            mRecycleViewType.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecycleViewType.smoothScrollToPosition(selectedIndex);
                    layoutManager.setCurrentIndex(selectedIndex);
                }
            }, 100);
        }
    }

    public void restoreSelection() {
        // A tab position of -1 selects the first category; any other value is looked up as a
        // category id.
        if (commodityFragment.getTabPosition() == -1) {
            selectFirstClassify();
        } else {
            selectById(commodityFragment.getTabPosition());
        }
    }

    /**
     * 选中第一个一级分类
     */
    public void selectFirstClassify() {
        if (classifies == null || classifies.size() == 0) {
            lyClassifyEmpty.setVisibility(View.VISIBLE);
            mRecycleViewTypeChild.setVisibility(View.GONE);
        } else {
            // Unlike selectById, this path does not change selectedIndex or call setCurrentIndex
            // on the layout manager.
            int size = classifies.size();
            for (int i = 0; i < size; i++) {
                NewClassifyEntity entity = classifies.get(i);
                if (i == 0) {
                    entity.setSelect(true);
                    childAdapter.setData(entity.getChild());
                    boolean hasChild = entity.getChild() != null && entity.getChild().size() != 0;
                    mRecycleViewTypeChild.setVisibility(hasChild ? View.VISIBLE : View.GONE);
                    lyClassifyEmpty.setVisibility(hasChild ? View.GONE : View.VISIBLE);
                } else {
                    entity.setSelect(false);
                }
            }
            classifyAdapter.setData(classifies);
            mRecycleViewType.smoothScrollToPosition(0);
        }
    }

    public void showFirstChildren() {
        mRecycleViewType.smoothScrollToPosition(0);
        // Reads index 0 directly, so it relies on showClassify's non-empty check having passed
        // first.
        classifies.get(0).setSelect(true);
        if (classifies.get(0).getChild() != null && classifies.get(0).getChild().size() != 0) {
            childAdapter.setData(classifies.get(0).getChild());
            mRecycleViewTypeChild.setVisibility(View.VISIBLE);
            lyClassifyEmpty.setVisibility(View.GONE);
        } else {
            lyClassifyEmpty.setVisibility(View.VISIBLE);
            mRecycleViewTypeChild.setVisibility(View.GONE);
        }
        classifyAdapter.setData(classifies);
    }


    @Override
    public void onItemClick(View view, int position) {
        NewClassifyEntity entity = classifyAdapter.getData().get(position);

        // This handler, like the selection paths, shows the child list when children exist and
        // the empty view otherwise.
        if (entity.getChild() == null || entity.getChild().size() == 0) {
            // 显示空样式
            lyClassifyEmpty.setVisibility(View.VISIBLE);
            mRecycleViewTypeChild.setVisibility(View.GONE);
        } else {
            // 显示子分类数据
            mRecycleViewTypeChild.setVisibility(View.VISIBLE);
            lyClassifyEmpty.setVisibility(View.GONE);

            childAdapter.setData(entity.getChild());
        }


        // Flags are reset across the whole adapter list so only the tapped entry stays selected,
        // and notifyDataSetChanged redraws every title.
        List<NewClassifyEntity> classifies = classifyAdapter.getData();
        for (int i = 0; i < classifies.size(); i++) {
            if (i == position) {
                classifies.get(i).setSelect(true);
            } else {
                classifies.get(i).setSelect(false);
            }
        }
        classifyAdapter.notifyDataSetChanged();

        mRecycleViewType.smoothScrollToPosition(position);
        layoutManager.setCurrentIndex(position);
    }

    private void scrollTypeListTo(int height, int top) {
        int fl_content_height = flContent.getHeight();
        int center_location = fl_content_height / 2 - height / 2;

        if (top > center_location) {
            mRecycleViewType.scrollBy(0, top - center_location);
        } else {
            mRecycleViewType.scrollBy(0, -(center_location - top));
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        loadHelper.showError();
    }

}
