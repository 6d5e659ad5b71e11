/*
 * A filter dialog that slides in from the right edge for the order list. It lets the user set a
 * price range, brands, product types and, optionally, three fixed tiers, and returns the result
 * through a VarargStringListener. The constructor stores the current filter strings and lists.
 * onCreate binds views, then setupViews pre-marks the entities whose ids appear in those strings
 * and attaches three-column grid adapters whose taps toggle selection. Brand and type grids with
 * more than nine items are clamped to 132dp behind an expand toggle. OK checks prices and sends
 * "1" with five strings, Cancel sends "0", and a tier tap sends "2" at once.
 */
package com.velvevia.mall.android.activity.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SearchBrandFilterAdapter;
import com.velvevia.mall.android.adapter.SearchBrandTypeFilterAdapter;
import com.velvevia.mall.android.adapter.SearchTypeFilterAdapter;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.ui.CustomGridLayoutManager;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFilterDialog extends Dialog implements IntValueListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_order_min_price)
    EditText tvOrderMinPrice;
    @BindView(R.id.tv_order_max_price)
    EditText tvOrderMaxPrice;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.rl_open_or_close)
    RelativeLayout rlOpenOrClose;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.recycleView_type)
    RecyclerView recycleViewType;
    @BindView(R.id.rl_open_or_close_type)
    RelativeLayout rlOpenOrCloseType;
    @BindView(R.id.img_type_icon)
    ImageView imgTypeIcon;
    @BindView(R.id.tv_brand_type)
    TextView tvBrandType;
    @BindView(R.id.recycleView_brand_type)
    RecyclerView recycleViewBrandType;

    /**
     * Kept for building layout managers and adapters and for dp-to-px conversion in setupViews and
     * the click handlers.
     */
    private Context context;
    private CustomGridLayoutManager brandLayoutManager, typeLayoutManager, brandTypeLayoutManager;
    private SearchBrandFilterAdapter brandAdapter;
    private SearchTypeFilterAdapter typeAdapter;
    private SearchBrandTypeFilterAdapter brandTypeAdapter;

    /**
     * Incoming filter state. Prices are raw entered text. brandIds and categoryIds are
     * comma-separated ids such as "5,9". typeIds is a JSON integer array such as "[3,7]".
     */
    private String maxPrice, typeIds, minPrice, brandIds, categoryIds;
    /**
     * Nulled after Cancel or OK delivers, so those buttons report at most once. Tier taps report
     * without clearing it.
     */
    private VarargStringListener filterListener;
    /**
     * Entities in these caller lists are marked selected in place, both by pre-selection and by
     * taps. The adapters' new lists copy only the references, not the items.
     */
    private List<SearchBrandEntity> brandList;
    private List<SearchCateEntity> typeList;

    /**
     * The two expand flags start false, meaning collapsed. showBrandType decides whether the tier
     * grid and its title appear.
     */
    private boolean brandExpanded,
            typeExpanded,
            showBrandType;

    public AllOrderFilterDialog(@NonNull Context context, List<SearchBrandEntity> brandList,
                                String brandIds, String typeIds, String maxPrice,
                                String minPrice, VarargStringListener filterListener, List<SearchCateEntity> typeList,
                                boolean showBrandType, String categoryIds) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.maxPrice = maxPrice;
        this.typeIds = typeIds;
        this.minPrice = minPrice;
        this.showBrandType = showBrandType;
        // An empty brandIds leaves the field null. setupViews tests it with TextUtils.isEmpty,
        // which treats null and empty alike.
        if (!TextUtils.isEmpty(brandIds)) {
            this.brandIds = brandIds;
        }
        this.categoryIds = categoryIds;
        this.brandList = brandList;
        this.typeList = typeList;

        this.filterListener = filterListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Dialog的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_all_order_filter);
        // The window is pinned to the right and sized to its content, with a fade animation
        // instead of the bottom slide.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        //设置动画
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        // Binds this dialog's fields after setContentView, because the views must exist.
        // setupViews relies on these bound fields.
        ButterKnife.bind(this);
        setupViews();

    }

    private void setupViews() {

        if (showBrandType) {
            tvBrandType.setVisibility(View.VISIBLE);
            recycleViewBrandType.setVisibility(View.VISIBLE);
        } else {
            tvBrandType.setVisibility(View.GONE);
            recycleViewBrandType.setVisibility(View.GONE);
        }

        // Only non-empty prior prices are written back, so an unset bound keeps the field's hint.
        if (!TextUtils.isEmpty(maxPrice)) {
            tvOrderMaxPrice.setText(maxPrice);
        }

        if (!TextUtils.isEmpty(minPrice)) {
            tvOrderMinPrice.setText(minPrice);
        }

        recycleView.setHasFixedSize(true);
        brandLayoutManager = new CustomGridLayoutManager(context, 3);
        brandLayoutManager.setScrollEnabled(false);
        recycleView.setLayoutManager(brandLayoutManager);

        recycleViewBrandType.setHasFixedSize(true);
        brandTypeLayoutManager = new CustomGridLayoutManager(context, 3);
        brandTypeLayoutManager.setScrollEnabled(false);
        recycleViewBrandType.setLayoutManager(brandTypeLayoutManager);

        // The tier grid uses a fixed list whose ids are "2", "1" and "0", in that order. For
        // example, categoryIds "2,0" marks the first and third entries selected.
        List<SearchCateEntity> list = new ArrayList<>();
        list.add(new SearchCateEntity("2", "高端"));
        list.add(new SearchCateEntity("1", "中端"));
        list.add(new SearchCateEntity("0", "低端"));
        if (!TextUtils.isEmpty(categoryIds)) {
            String[] id = categoryIds.split(",");
            int len = list.size();
            for (int i = 0; i < len; i++) {
                SearchCateEntity entity = list.get(i);
                if (id != null) {
                    for (String type : id) {
                        if (TextUtils.equals(entity.getId(), type)) {
                            entity.setSelect(true);
                        }
                    }
                }

            }

        }

        recycleViewBrandType.setAdapter(brandTypeAdapter = new SearchBrandTypeFilterAdapter(context, list));
        // A tier tap flips one entry and reports every selected id at once, in list order, with a
        // trailing comma. For example, tiers "2" and "0" selected send ("2", "2,0,").
        brandTypeAdapter.setListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int position) {
                List<SearchCateEntity> brandList = brandTypeAdapter.getData();
                List<SearchCateEntity> newList = new ArrayList<>();
                // setData receives a new list that still holds the same entity objects. The toggle
                // therefore also changes the items the adapter already showed.
                newList.addAll(brandList);
                SearchCateEntity s = newList.get(position);
                s.setSelect(s.isSelect() ? false : true);

                brandTypeAdapter.setData(newList);
                if (filterListener != null) {
                    StringBuilder sb = new StringBuilder();
                    int size = newList.size();
                    for (int i = 0; i < size; i++) {
                        SearchCateEntity entity = newList.get(i);
                        if (entity.isSelect()) {
                            sb.append(entity.getId()).append(",");
                        }

                    }
                    filterListener.onStringsReceived("2", sb.toString());
                }
            }
        });

        recycleViewType.setHasFixedSize(true);
        typeLayoutManager = new CustomGridLayoutManager(context, 3);
        typeLayoutManager.setScrollEnabled(false);
        recycleViewType.setLayoutManager(typeLayoutManager);

        // Marks brands whose brandId equals any of the comma-separated ids. For example, "5,9"
        // selects brands 5 and 9. Only setSelect(true) is applied, so earlier selections stay.
        if (!TextUtils.isEmpty(brandIds)) {
            String[] id = brandIds.split(",");
            int len = brandList.size();
            for (int i = 0; i < len; i++) {
                SearchBrandEntity entity = brandList.get(i);
                if (id != null) {
                    for (String s : id) {
                        if (TextUtils.equals(entity.getBrandId(), s)) {
                            entity.setSelect(true);
                        }
                    }
                }
            }

        }

        if (!TextUtils.isEmpty(typeIds)) {
            // Unlike brandIds, typeIds is parsed as JSON. Each integer is turned back into a
            // string to compare with getId(), so [3,7] matches ids "3" and "7".
            Gson gson = new Gson();
            List<Integer> idList = gson.fromJson(typeIds, new TypeToken<List<Integer>>() {
            }.getType());
            int len = typeList.size();
            for (int i = 0; i < len; i++) {
                SearchCateEntity entity = typeList.get(i);
                if (idList != null) {
                    int size = idList.size();
                    for (int j = 0; j < size; j++) {
                        String id = idList.get(j) + "";
                        if (TextUtils.equals(entity.getId(), id)) {
                            entity.setSelect(true);
                        }
                    }
                }
            }

        }

        brandAdapter = new SearchBrandFilterAdapter(context, brandList);
        brandAdapter.setListener(this);
        recycleView.setAdapter(brandAdapter);
        // Posted so the grid has been laid out before its height is read. The full height is saved
        // as the expanded target before any clamping.
        recycleView.post(new Runnable() {
            @Override
            public void run() {
                recycleViewHeight = recycleView.getHeight();
                LogUtils.log("mClassifyEntity.size()" + brandList.size());
                // More than nine brands, which fill three rows of three, get a fixed 132dp height
                // with 33dp side margins and a visible expand toggle. Nine or fewer keep their
                // full height and hide the toggle.
                if (brandList.size() > 9) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(context, 132f));
                    params.leftMargin = DensityUtils.dp2px(context, 33f);
                    params.rightMargin = DensityUtils.dp2px(context, 33f);
                    recycleView.setLayoutParams(params);
                    rlOpenOrClose.setVisibility(View.VISIBLE);
                } else {
                    rlOpenOrClose.setVisibility(View.GONE);
                }

            }
        });


        typeAdapter = new SearchTypeFilterAdapter(context, typeList);
        // Unlike the tier grid, type taps only flip the tapped entry. Nothing is reported until
        // OK.
        typeAdapter.setListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int position) {
                List<SearchCateEntity> brandList = typeAdapter.getData();
                List<SearchCateEntity> newList = new ArrayList<>();
                newList.addAll(brandList);

                int size = newList.size();

                for (int i = 0; i < size; i++) {
                    SearchCateEntity s = newList.get(i);
                    if (i == position) {
                        s.setSelect(s.isSelect() ? false : true);
                    }
                }

                typeAdapter.setData(newList);
            }
        });
        recycleViewType.setAdapter(typeAdapter);
        // Same measure-then-clamp step as the brand grid, using typeList's size and the type
        // toggle.
        recycleViewType.post(new Runnable() {
            @Override
            public void run() {
                recycleViewTypeHeight = recycleViewType.getHeight();
                LogUtils.log("mClassifyEntityType.size()" + typeList.size());
                if (typeList.size() > 9) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dp2px(context, 132f));
                    params.leftMargin = DensityUtils.dp2px(context, 33f);
                    params.rightMargin = DensityUtils.dp2px(context, 33f);
                    recycleViewType.setLayoutParams(params);
                    rlOpenOrCloseType.setVisibility(View.VISIBLE);
                } else {
                    rlOpenOrCloseType.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Full grid heights captured by the posted runnables and used as the expanded end of the
     * height animation. They stay 0 until those runnables have run.
     */
    private int recycleViewHeight, recycleViewTypeHeight;

    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.rl_open_or_close, R.id.rl_open_or_close_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //组展开或关闭
            case R.id.rl_open_or_close:
                // Animates between 132dp and the measured height and flips the arrow icon. The
                // toggle is shown only when the grid was clamped, so the measured height is the
                // expanded size.
                brandExpanded = !brandExpanded;
                if (brandExpanded) {
                    createHeightAnimator(recycleView, DensityUtils.dp2px(context, 132f), recycleViewHeight).start();
                    imgIcon.setImageResource(R.mipmap.logistics_money_setting_change_cty_top_arrow);
                } else {
                    createHeightAnimator(recycleView, recycleViewHeight, DensityUtils.dp2px(context, 132f)).start();
                    imgIcon.setImageResource(R.mipmap.logistics_money_setting_change_cty_bottom_arrow);
                }
                break;

            case R.id.rl_open_or_close_type:
                typeExpanded = !typeExpanded;
                if (typeExpanded) {
                    createHeightAnimator(recycleViewType, DensityUtils.dp2px(context, 132f), recycleViewTypeHeight).start();
                    imgTypeIcon.setImageResource(R.mipmap.logistics_money_setting_change_cty_top_arrow);
                } else {
                    createHeightAnimator(recycleViewType, recycleViewTypeHeight, DensityUtils.dp2px(context, 132f)).start();
                    imgTypeIcon.setImageResource(R.mipmap.logistics_money_setting_change_cty_bottom_arrow);
                }
                break;

            case R.id.tv_cancel:
                // Sends "0" alone and drops the listener so no later callback reaches the caller.
                if (filterListener != null) {
                    filterListener.onStringsReceived("0");
                    filterListener = null;
                }
                dismiss();
                break;
            case R.id.tv_ok:
                // Collects selected brand, type and tier ids in list order, each followed by a
                // comma. selectCount tracks whether any type is selected.
                StringBuilder brandBuilder = new StringBuilder();
                List<SearchBrandEntity> mDataBrand = brandAdapter.getData();
                int sizeBrand = mDataBrand.size();

                for (int i = 0; i < sizeBrand; i++) {
                    SearchBrandEntity entity = mDataBrand.get(i);
                    if (entity.isSelect()) {
                        brandBuilder.append(entity.getBrandId()).append(",");

                    }
                }

                StringBuilder typeBuilder = new StringBuilder();
                int selectCount = 0;
                List<SearchCateEntity> mDataType = typeAdapter.getData();
                int sizeType = mDataType.size();
                for (int i = 0; i < sizeType; i++) {
                    SearchCateEntity entity = mDataType.get(i);
                    if (entity.isSelect()) {
                        typeBuilder.append(entity.getId()).append(",");
                        selectCount++;
                    }
                }


                StringBuilder categoryBuilder = new StringBuilder();
                List<SearchCateEntity> mDataBrandType = brandTypeAdapter.getData();
                int sizeCategory = mDataBrandType.size();
                for (int i = 0; i < sizeCategory; i++) {
                    SearchCateEntity entity = mDataBrandType.get(i);
                    if (entity.isSelect()) {
                        categoryBuilder.append(entity.getId()).append(",");
                    }
                }

                // Types are sent as a JSON array, the same format typeIds arrives in. For example,
                // "3,7," loses its last comma and becomes "[3,7]". With no type selected the value
                // is "".
                String typeIdsJson = "";
                if (selectCount > 0) {
                    typeIdsJson = "[" + typeBuilder.substring(0,
                            typeBuilder.length() - 1) + "]";
                }

                // The range check runs only when max is filled. For example, min 50 and max 20
                // shows a toast and returns without dismissing. An empty max skips the check.
                if (!TextUtils.isEmpty(tvOrderMaxPrice.getText().toString().trim())
                        && DecimalUtils.parseDouble(tvOrderMinPrice.getText().toString().trim()) > DecimalUtils.parseDouble(tvOrderMaxPrice.getText().toString().trim())) {
                    ToastUtils.getInstance().showToast("最高价不可以低于最低价");
                    return;
                }

                if (filterListener != null) {
                    String brand = brandBuilder.toString();

                    // Sends "1", min price, max price, brand ids without the trailing comma (e.g.
                    // "5,9"), the type JSON, and the tier ids with the trailing comma kept (e.g.
                    // "2,0,").
                    filterListener.onStringsReceived("1",
                            tvOrderMinPrice.getText().toString().trim(),
                            tvOrderMaxPrice.getText().toString().trim(),
                            TextUtils.isEmpty(brand.toString()) ? "" : brand.substring(0, brand.length() - 1),
                            selectCount == 0 ? "" : typeIdsJson,
                            categoryBuilder.toString());

                    filterListener = null;
                }

                dismiss();

                break;
        }
    }

    //展开更多的动画
    private ValueAnimator createHeightAnimator(final View view, int start, int end) {
        // Returns an animator that has not been started and that sets the view's layout height to
        // each animated value from start to end. Callers start it.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    /**
     * Brand grid tap handler, registered with the brand adapter in setupViews. It flips only the
     * tapped position and rebinds the adapter with a list that shares the same entity objects.
     */
    @Override
    public void onIntValueChanged(int position) {
        List<SearchBrandEntity> brandList = brandAdapter.getData();
        List<SearchBrandEntity> newList = new ArrayList<>();
        newList.addAll(brandList);

        int size = newList.size();

        for (int i = 0; i < size; i++) {
            SearchBrandEntity s = newList.get(i);
            if (i == position) {
                s.setSelect(s.isSelect() ? false : true);
            }
        }

        brandAdapter.setData(newList);
    }

    /**
     * Must run after onCreate, because it uses the bound grid and brandAdapter. A null or empty
     * list hides the grid and leaves the adapter's data unchanged.
     */
    public void updateBrandList(List<SearchBrandEntity> brands) {
        if (brands != null && brands.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            brandAdapter.setData(brands);
        } else {
            recycleView.setVisibility(View.GONE);
        }
    }
}
