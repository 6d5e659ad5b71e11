/*
 * Lets the user pick up to three brands from an indexed list and returns them as JSON to the
 * hosting activity. initViews sets up the list, the state helper and the index bar, then seeds
 * selectedBrands and the label from brandsJson. initData asks BrandPresenter2 for filtered brands.
 * showSearchResults installs decorations, feeds the index bar, re-marks the seeded brands and
 * shows the list. Each tap rebuilds selectedBrands and selectedCount from the adapter data, and
 * submit serialises selectedBrands into the result Intent.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SelectBrandAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.FilterBrandListRequest;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.BrandContract;
import com.velvevia.mall.android.presenter.BrandPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandInfoFragment extends BasePresenterFragment
        implements BrandContract.BrandView, BrandIndexBar.OnIndexPressedListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView_brand)
    RecyclerView mRecyclerView;
    @BindView(R.id.brandIndexBar)
    BrandIndexBar indexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;
    @BindView(R.id.tv_select_brand_info)
    TextView tvSelectBrandInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Shared with the index bar so that pressing an index letter can position this list.
     */
    private LinearLayoutManager layoutManager;
    private SelectBrandAdapter adapter;
    /**
     * Kept so a later result set can replace it instead of stacking a second index decoration.
     */
    private BrandIndexDecoration itemDecoration;
    protected LoadStateHelper stateLayout;


    /**
     * Counts the selected brands. It is seeded from brandsJson, recounted on each tap, and checked
     * against the cap of three.
     */
    private int selectedCount = 0;
    /**
     * Filled from brandsJson and rebuilt on each tap. showSearchResults reads it to restore the
     * checks, and submit reads it to build the result.
     */
    private List<NewBrandEntity> selectedBrands = new ArrayList<>();

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, so overriding that one method changes the presenter.
        return newPresenter();
    }

    /**
     * As in the activity, cateIds must be an ArrayList for this cast to work.
     */
    public static SelectBrandInfoFragment newInstance(String brandsJson, List<Integer> cateIds) {
        Bundle args = new Bundle();
        SelectBrandInfoFragment fragment = new SelectBrandInfoFragment();
        args.putString("brandsJson", brandsJson);
        args.putIntegerArrayList("cateIds", (ArrayList<Integer>) cateIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_brand_info;
    }

    @Override
    protected void initViews() {
        mRecyclerView = rootView.findViewById(R.id.recycleView_brand);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter = new SelectBrandAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // 空布局点击
        stateLayout = new LoadStateHelper(context, mRecyclerView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestBrandList();
            }
        });

        indexBar.setmOnIndexPressedListener(this);

        String brandsJson = getArguments().getString("brandsJson");
        // Without a prior selection nothing is seeded, and the label and count keep their
        // defaults.
        if (TextUtils.isEmpty(brandsJson)) {
            return;
        }
        if (!(TextUtils.isEmpty(brandsJson))) {
            List<NewBrandEntity> mockData = new ArrayList<>();
            try {
                Gson gson = new Gson();
                // Each element's value becomes its id. For example,
                // [{"value":12,"name":"A"},{"value":7,"name":"B"}] gives a count of 2 and the
                // label "已选:A、B".
                mockData = gson.fromJson(brandsJson, new TypeToken<List<NewBrandEntity>>() {
                }.getType());
                int size = mockData.size();
                StringBuilder builder = new StringBuilder();
                builder.append("已选:");
                for (int i = 0; i < size; i++) {
                    NewBrandEntity brandsEntity = mockData.get(i);
                    selectedCount = selectedCount + 1;
                    builder.append(brandsEntity.getName());
                    builder.append("、");
                    // "value" 即 "id"，所以这里直接赋值
                    brandsEntity.setId(brandsEntity.getValue());
                    selectedBrands.add(brandsEntity);
                }
                String s = builder.toString();
                // Cuts off the trailing separator. For an empty array no separator is found and
                // only the prefix is shown.
                int i = s.lastIndexOf("、");
                if (i >= 0) {
                    String substring = s.substring(0, i);
                    tvSelectBrandInfo.setText(substring);
                } else {
                    tvSelectBrandInfo.setText(s);
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    protected void initData() {
        // The first load happens here. Later loads come only from the retry action on the state
        // layout.
        requestBrandList();
    }

    /**
     * Asks for type "1" brands in the cached location's area, restricted to the category ids given
     * in the arguments. Results arrive in showSearchResults or showError.
     */
    public void requestBrandList() {
        FilterBrandListRequest request = new FilterBrandListRequest();
        request.setType("1");
        request.setArea(AppCacheManager.getInstance().getLocation().getArea());
        request.setCateIds(getArguments().getIntegerArrayList("cateIds"));
        ((BrandContract.BrandPresenter) presenter).loadFilteredBrands(request);
    }

    protected BrandContract.BrandPresenter newPresenter() {
        return new BrandPresenter2();
    }

    @Override
    public void showBrands(List<NewBrandEntity> brands) {

    }

    @Override
    public void showSearchResults(List<NewBrandEntity> brands) {
        // With no results the empty state is shown, and the existing list and decorations are left
        // untouched.
        if (brands == null || brands.size() == 0) {
            stateLayout.showEmpty();
            return;
        }
        // 将实现IndexableItem接口的集合放到BrandIndexDecoration中
        if (itemDecoration != null) {
            mRecyclerView.removeItemDecoration(itemDecoration);
            itemDecoration = new BrandIndexDecoration(context, brands);
            mRecyclerView.addItemDecoration(itemDecoration);
        } else {
            itemDecoration = new BrandIndexDecoration(context, brands);
            mRecyclerView.addItemDecoration(itemDecoration);

            DividerItemDecoration typeitemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            typeitemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            mRecyclerView.addItemDecoration(typeitemDecoration);

            indexBar.setCustomIndexEnabled(false)
                    .setLayoutManager(layoutManager);
        }
        // getOtherSourceData is read only after setSourceData. Its NewBrandEntity items are
        // appended to brands, so the list passed in must be mutable.
        indexBar.setSourceData(brands);
        List<IndexableItem> otherSourceData = indexBar.getOtherSourceData();
        if (otherSourceData != null && otherSourceData.size() > 0) {
            int size = otherSourceData.size();
            for (int i = 0; i < size; i++) {
                IndexableItem indexableItem = otherSourceData.get(i);
                if (indexableItem instanceof NewBrandEntity) {
                    brands.add((NewBrandEntity) indexableItem);
                }
            }
        }

        // 恢复已选品牌的选中状态
        if (selectedBrands != null && selectedBrands.size() > 0) {
            int size1 = selectedBrands.size();
            int size2 = brands.size();
            for (int i = 0; i < size2; i++) {
                NewBrandEntity bEntity = brands.get(i);
                String id = bEntity.getId();
                for (int j = 0; j < size1; j++) {
                    if (TextUtils.equals(selectedBrands.get(j).getId(), id)) {
                        bEntity.setSelect(true);
                    }
                }
            }
        }


        // The data is set only after the marks, so the adapter shows the restored checks.
        adapter.setData(brands);
        stateLayout.showContent();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The copy is a new list, but it holds the same entity objects, so setSelect below changes
        // the adapter's items too.
        List<NewBrandEntity> list = adapter.getData();
        List<NewBrandEntity> newList = new ArrayList<>();
        newList.addAll(list);

        NewBrandEntity brandsEntity = newList.get(position);

        // The cap applies only to adding. With 3 already chosen, tapping an unchecked brand shows
        // the limit message and returns, while tapping a checked one still unchecks it.
        if (selectedCount == 3 && !brandsEntity.isSelect()) {
            showEmpty(context.getResources().getString(R.string.select_band_info4));
            return;
        }
        // The count and the selected list are rebuilt from the list. Seeded brands that are absent
        // from the loaded list are therefore dropped on the first tap.
        selectedCount = 0;
        boolean select = brandsEntity.isSelect();
        brandsEntity.setSelect(!select);
        adapter.setData(newList);
        int size = newList.size();
        StringBuilder builder = new StringBuilder();
        builder.append("已选:");
        selectedBrands.clear();
        for (int i = 0; i < size; i++) {
            NewBrandEntity brands = newList.get(i);
            if (brands.isSelect()) {
                selectedCount = selectedCount + 1;
                builder.append(brands.getName());
                builder.append("、");
                selectedBrands.add(brands);
            }
        }
        String s = builder.toString();
        // Same label trimming as in initViews. With nothing selected, only the prefix remains.
        int i = s.lastIndexOf("、");
        if (i >= 0) {
            String substring = s.substring(0, i);
            tvSelectBrandInfo.setText(substring);
        } else {
            tvSelectBrandInfo.setText(s);
        }
    }

    @Override
    public void onIndexSelected(int index, String tag) {
        // The letter bubble is shown while the bar is pressed. Its text changes only for a
        // non-empty tag.
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tag)) {
            tvBrandIndexTxt.setText(tag);
        }
    }

    @Override
    public void onTouchReleased() {
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The base error handling runs first, then the list area switches to the error state.
        stateLayout.showError();
    }

    @Override
    public void showResult(Object data, int operation, String fragmentTag, String funName) {

    }

    @Override
    public void showPlatformBrands(PlatformBrandEntity data) {

    }

    @Override
    public void showNewBrands(List<NewBrandEntity> list) {

    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Nothing happens unless the context is an Activity, and then that activity gets the
        // result.
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            Intent intent = new Intent();

            StringBuffer strBuf = new StringBuffer();
            // The id is written unquoted as "value", and the name is quoted and escaped by Gson.
            // For example, id 12 and name A give [{"value":12,"name":"A"}], which initViews can
            // parse back. An empty selection yields an empty string.
            if (selectedBrands != null && selectedBrands.size() > 0) {
                int size = selectedBrands.size();
                strBuf.append("[");
                for (int i = 0; i < size; i++) {
                    NewBrandEntity brandsEntity = selectedBrands.get(i);
                    strBuf.append("{");
                    strBuf.append("\"value\":").append(brandsEntity.getId()).append(",");
                    strBuf.append("\"name\":").append(new Gson().toJson(brandsEntity.getName()));
                    strBuf.append("}");
                    strBuf.append(",");
                }
                // Drops the comma after the last object before closing the array.
                strBuf.replace(strBuf.length() - 1, strBuf.length(), "");
                strBuf.append("]");
            }
            intent.putExtra("brandsJson", strBuf.toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
