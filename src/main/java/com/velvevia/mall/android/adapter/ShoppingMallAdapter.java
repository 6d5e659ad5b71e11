/*
 * Builds the shopping mall home page as one RecyclerView whose rows follow an ordered list of
 * integer view types, each mapped to its own ViewHolder and bind method. setData supplies that
 * type list together with the HomeShoppingEntity that every bind method reads, and it arms a
 * one-time default tab selection for the counselor row. Most rows host nested adapters, and each
 * tap is forwarded to the single CountUpdateListener as a string event key plus an index. The
 * counselor row's team strip is filled separately through bindTeamList, which writes into the most
 * recently created counselor holder.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateATeamActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecoratePersonnelInfoActivity;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.CountUpdateListener;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.GlideImageLoader;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These constants are the values expected in itemTypes; onCreateViewHolder maps each one to a
     * layout, and a value outside them leaves the holder null.
     */
    public final static int TYPE_BANNER = 0;
    public final static int TYPE_TYPE = 1;
    public final static int TYPE_HOT = 2;
    public final static int TYPE_BRAND = 3;
    public final static int TYPE_BOTTOM = 4;
    public final static int TYPE_COUNSELOR = 5;
    public final static int TYPE_DIRECT_SUPPLY_EMPTY = 6;//直供空布局
    public final static int TYPE_BRAND_TITLE = 7;//品牌标题
    public final static int TYPE_HOT_STORE = 8;//引领好店
    /**
     * Holds one entry per row in display order; getItemViewType returns the entry at the row's
     * position, so the list length is the row count.
     */
    private List<Integer> itemTypes;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set by setData and cleared by the first bindCounselor that follows, so the default first-tab
     * selection is reported once per data load rather than on every rebind while scrolling.
     */
    private boolean dataReady;
    /**
     * Upper limit on team members shown before bindTeamList appends a placeholder tile that opens
     * the full team screen.
     */
    private static final int MAX_SHOW_COUNT = 10;
    private CountUpdateListener callback;
    private HomeShoppingEntity homeShopping;
    /**
     * Latest counselor holder created by onCreateViewHolder; bindTeamList and the
     * default-selection check in bindCounselor go through this field, so it is null until a
     * counselor row has been inflated.
     */
    public CounselorViewHolder counselorHolder;

    /**
     * Returns the entity passed to setData itself, or null before the first call.
     */
    public HomeShoppingEntity getHomeShopping() {
        return homeShopping;
    }

    /**
     * Returns the same list that was passed to setData, not a copy.
     */
    public List<Integer> getItemTypes() {
        return itemTypes;
    }

    /**
     * The only target for page events; every handler checks it for null before calling, so events
     * are dropped while it is unset.
     */
    public void setCallback(CountUpdateListener callback) {
        this.callback = callback;
    }

    public ShoppingMallAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Both arguments must describe the same page, because the bind methods index homeShopping's
     * lists with positions and counts taken from itemTypes; notifyDataSetChanged then rebinds
     * every row.
     */
    public void setData(List<Integer> itemTypes, HomeShoppingEntity homeShopping) {
        this.itemTypes = itemTypes;
        this.dataReady = true;
        this.homeShopping = homeShopping;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position indexes itemTypes directly; it stays in range because getItemCount reads
        // the same list.
        return itemTypes.get(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no bind method runs before setData.
        return itemTypes == null || itemTypes.size() == 0 ? 0 : itemTypes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BANNER:
                holder = new BannerViewHolder(inflater.inflate(R.layout.shopping_mall_banner, parent, false));
                break;
            case TYPE_TYPE:
                holder = new TypeViewHolder(inflater.inflate(R.layout.shopping_mall_type_layout, parent, false));
                break;
            case TYPE_HOT:
                holder = new HotViewHolder(inflater.inflate(R.layout.shopping_mall_hot_layout, parent, false));
                break;
            case TYPE_BRAND:
                holder = new BrandViewHolder(inflater.inflate(R.layout.shopping_mall_brand_layout, parent, false));
                break;
            case TYPE_BOTTOM:
                holder = new BottomViewHolder(inflater.inflate(R.layout.shopping_mall_bottom_layout, parent, false));
                break;
            case TYPE_COUNSELOR:
                // The chained assignment keeps a reference for bindTeamList, which fills this
                // holder's team strip outside the normal bind pass.
                holder = counselorHolder = new CounselorViewHolder(inflater.inflate(R.layout.shopping_mall_counselor_layout, parent, false));
                break;
            case TYPE_DIRECT_SUPPLY_EMPTY:
                holder = new DirectSupplyViewHolder(inflater.inflate(R.layout.shopping_mall_direct_supply_commodity_empty_layout, parent, false));
                break;
            case TYPE_BRAND_TITLE:
                holder = new BrandTitleViewHolder(inflater.inflate(R.layout.shopping_brand_title_layout, parent, false));
                break;
            case TYPE_HOT_STORE:
                holder = new HotStoreViewHolder(inflater.inflate(R.layout.shopping_hot_store_layout, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LogUtils.log("onBindViewHolder:position:" + position);
        // Dispatch is by holder class; BrandTitleViewHolder and BottomViewHolder show static
        // layouts and have no bind step.
        if (viewHolder instanceof BannerViewHolder) {
            bindBanner((BannerViewHolder) viewHolder, position);
        } else if (viewHolder instanceof TypeViewHolder) {
            bindType((TypeViewHolder) viewHolder, position);
        } else if (viewHolder instanceof HotViewHolder) {
            bindHot((HotViewHolder) viewHolder, position);
        } else if (viewHolder instanceof BrandViewHolder) {
            bindBrand((BrandViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CounselorViewHolder) {
            bindCounselor((CounselorViewHolder) viewHolder, position);
        } else if (viewHolder instanceof DirectSupplyViewHolder) {
            bindDirectSupply((DirectSupplyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof HotStoreViewHolder) {
            bindHotStore((HotStoreViewHolder) viewHolder, position);
        }
    }

    /**
     * A fresh HotStoreAdapter replaces the previous one on every bind; a tapped shop's row index
     * is forwarded under CLICK_SHOPPING_MALL_HOT_STORE.
     */
    public void bindHotStore(HotStoreViewHolder viewHolder, int position) {
        HotStoreAdapter hotStoreAdapter = new HotStoreAdapter(context);
        viewHolder.hotStoreRecycler.setAdapter(hotStoreAdapter);
        hotStoreAdapter.setData(homeShopping.getShopList());
        hotStoreAdapter.setListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int value) {
                if (callback != null) {
                    callback.onCountUpdated("CLICK_SHOPPING_MALL_HOT_STORE", value);
                }
            }
        });
    }

    private void bindDirectSupply(DirectSupplyViewHolder directSupplyViewHolder, int position) {
        // Only an identity value of 2 shows the go button with the direct_supply1 hint; any other
        // value uses direct_supply2 and sets the button INVISIBLE, which unlike GONE keeps its
        // space in the layout.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
            directSupplyViewHolder.goButton.setVisibility(View.VISIBLE);
            directSupplyViewHolder.emptyHint.setText(context.getResources().getString(R.string.direct_supply1));
        } else {
            directSupplyViewHolder.emptyHint.setText(context.getResources().getString(R.string.direct_supply2));
            directSupplyViewHolder.goButton.setVisibility(View.INVISIBLE);
        }
    }

    private void bindCounselor(CounselorViewHolder counselorViewHolder, int position) {
        // The type list feeds the tab strip, and the decoration entry, when present, personalises
        // the greeting and the avatar.
        List<HomeShoppingEntity.DecorationBeanType> decorationTypeList = homeShopping.getDecorationTypeList();
        HomeShoppingEntity.DecorationBean decoration = homeShopping.getDecoration();
        // Without a decoration the greeting has no name, and the avatar is loaded from an empty
        // path with no_design_default as its default resource.
        if (decoration == null) {
            counselorViewHolder.infoText.setText("您好，我是您的专属设计师，为您提供一对一免费设计服务");

            ImageLoader2.load(context, "", counselorViewHolder.headImage, R.mipmap.no_design_default);
        } else {
            String name = decoration.getName();

            counselorViewHolder.infoText.setText("您好，我是您的专属设计师" + name + "，为您提供一对一免费设计服务");
            ImageLoader2.load(context, decoration.getImage(), counselorViewHolder.headImage, R.mipmap.vertical_default);
        }

        // A new title adapter is built on every bind, so the listener below always works on this
        // holder's current adapter.
        counselorViewHolder.decorationAdapter = new PersonnelTitleAdapter(context, decorationTypeList);
        counselorViewHolder.decorationAdapter.setListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int value) {
                // Makes the tapped index the only selected tab. The list is copied into a new
                // ArrayList, but the beans are the same objects, so setSelect also changes the
                // originals. With three tabs and value 1, tabs 0 and 2 become unselected and tab 1
                // selected, and tab 1's name is kept in selectedTypeName for the placeholder tile.
                List<HomeShoppingEntity.DecorationBeanType> dataList = counselorViewHolder.decorationAdapter.getData();
                List<HomeShoppingEntity.DecorationBeanType> newList = new ArrayList<>();
                newList.addAll(dataList);

                int size = newList.size();
                for (int i = 0; i < size; i++) {
                    HomeShoppingEntity.DecorationBeanType bean = newList.get(i);
                    if (i == value) {
                        bean.setSelect(true);
                        counselorViewHolder.selectedTypeName = bean.getName();
                    } else {
                        bean.setSelect(false);
                    }
                }
                counselorViewHolder.decorationAdapter.setData(newList);

                // The team strip is shown once a tab is picked and TEAM_TYPE is reported with the
                // tab index; bindTeamList is the method that fills this strip.
                counselorViewHolder.otherPersonnelRecycler.setVisibility(View.VISIBLE);

                if (callback != null) {
                    callback.onCountUpdated("TEAM_TYPE", value);
                }
            }
        });
        // Runs only on the first counselor bind after setData. When the title adapter has tab
        // data, the first tab is marked selected and TEAM_TYPE 0 is reported as if it had been
        // tapped; selectedTypeName is not set on this path, and the data check reads through
        // counselorHolder, not the holder being bound.
        if (dataReady) {
            dataReady = false;
            if (callback != null && counselorHolder.decorationAdapter.getData() != null && counselorHolder.decorationAdapter.getData().size() > 0) {
                decorationTypeList.get(0).setSelect(true);
                callback.onCountUpdated("TEAM_TYPE", 0);
            }
        }
        counselorViewHolder.titleRecycler.setAdapter(counselorViewHolder.decorationAdapter);

        // Team tile taps: the placeholder added by bindTeamList opens the full team screen with
        // the selected type name and the adapter's data list, and any other tile opens that
        // member's detail page by id.
        counselorViewHolder.otherAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<DecorateATeamEntity> dataList = counselorViewHolder.otherAdapter.getData();
                // The position is the tile's index in the adapter's data, which ends with the
                // placeholder when bindTeamList trimmed the list.
                DecorateATeamEntity decorationBean = dataList.get(position);
                if (decorationBean.isMoreLoad()) {
                    DecorateATeamActivity.start(context, counselorViewHolder.selectedTypeName, counselorViewHolder.otherAdapter.getDataList());
                } else {
                    DecoratePersonnelInfoActivity.launch(context, false, null, decorationBean.getId());
                }
            }
        });
    }

    /**
     * Null or empty input leaves the current team strip as it is. It must only be called after a
     * counselor row exists, because it writes through counselorHolder.
     */
    public void bindTeamList(List<DecorateATeamEntity> decorationBeans) {
        if (decorationBeans != null && decorationBeans.size() != 0) {
            // Longer lists are cut to MAX_SHOW_COUNT and end with a moreLoad placeholder, so 15
            // members become the first 10 plus one placeholder, 11 tiles in all. A list of 10 or
            // fewer is shown whole.
            if (decorationBeans.size() > MAX_SHOW_COUNT) {
                List<DecorateATeamEntity> dataList = new ArrayList<>();
                for (int i = 0; i < MAX_SHOW_COUNT; i++) {
                    dataList.add(decorationBeans.get(i));
                }

                DecorateATeamEntity bean = new DecorateATeamEntity();
                bean.setMoreLoad(true);
                dataList.add(bean);

                // setDataList and setData both receive the trimmed list, so it includes the
                // placeholder.
                counselorHolder.otherAdapter.setDataList(dataList);

                counselorHolder.otherAdapter.setData(dataList);
            } else {
                counselorHolder.otherAdapter.setDataList(decorationBeans);
                counselorHolder.otherAdapter.setData(decorationBeans);
            }
        }
    }

    /**
     * As in bindHotStore, a new HotGoodsAdapter replaces the old one on every bind, and item
     * actions are forwarded under CLICK_SHOPPING_MALL_HOT with the item index.
     */
    public void bindHot(HotViewHolder hotViewHolder, int position) {
        HotGoodsAdapter hotAdapter = new HotGoodsAdapter(context);
        hotViewHolder.hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setData(homeShopping.getHotGoodsList());
        hotAdapter.setActionListener(new IntValueListener() {

            @Override
            public void onIntValueChanged(int value) {
                if (callback != null) {
                    callback.onCountUpdated("CLICK_SHOPPING_MALL_HOT", value);
                }
            }
        });
    }

    public void bindType(TypeViewHolder typeViewHolder, int position) {
        // The category adapter lives as long as its holder; only its data and click listener are
        // refreshed here, and a tap reports the category position under CLICK_SHOPPING_MALL_TYPE.
        typeViewHolder.typeAdapter.setData(homeShopping.getGoodsCateList());
        typeViewHolder.typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (callback != null) {
                    callback.onCountUpdated("CLICK_SHOPPING_MALL_TYPE", position);
                }
            }
        });
    }

    /**
     * 品牌
     *
     * @param brandViewHolder
     */
    public void bindBrand(BrandViewHolder brandViewHolder, int position) {
        LogUtils.log("setBrandData:position:" + (position - 3));

        //计算Brand
        int preNum = 0;
        // Maps a brand row to an index in homeShopping.getBrandList() by subtracting every counted
        // non-brand row anywhere in itemTypes; TYPE_BOTTOM and TYPE_DIRECT_SUPPLY_EMPTY are not
        // counted. For BANNER, TYPE, HOT, BRAND_TITLE, BRAND, BRAND, BOTTOM, preNum is 4, so
        // positions 4 and 5 take brands 0 and 1.
        int size = itemTypes.size();
        for (int i = 0; i < size; i++) {
            switch (itemTypes.get(i)) {
                case TYPE_BRAND:
                    break;
                case TYPE_BANNER:
                case TYPE_TYPE:
                case TYPE_HOT:
                case TYPE_COUNSELOR:
                case TYPE_BRAND_TITLE:
                case TYPE_HOT_STORE:
                    preNum++;
                    break;
            }
        }

        // The brand index is stored on the holder, so the click handlers below read the value from
        // the latest bind at click time.
        brandViewHolder.brandIndex = position - preNum;
        HomeShoppingEntity.BrandListBean brand = homeShopping.getBrandList().get(position - preNum);

        // A new brand adapter is built per bind to show the brand's base infos; a child tap
        // reports both the child position and the brand index through onCountRangeUpdated.
        ShoppingMallBrandAdapter adapter = new ShoppingMallBrandAdapter(context);
        brandViewHolder.brandRecycler.setAdapter(adapter);
        adapter.setData(brand.getBaseInfos());

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (callback != null) {
                    callback.onCountRangeUpdated("CLICK_SHOPPING_MALL_BRAND_CHILD", position, brandViewHolder.brandIndex);
                }
            }
        });

        // The cover image and the go-to-store button both report CLICK_SHOPPING_MALL_BRAND with
        // the same brand index.
        brandViewHolder.brandImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCountUpdated("CLICK_SHOPPING_MALL_BRAND", brandViewHolder.brandIndex);
                }
            }
        });

        brandViewHolder.goStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCountUpdated("CLICK_SHOPPING_MALL_BRAND", brandViewHolder.brandIndex);
                }
            }
        });

        ImageLoader2.load(context, brand.getBrandCover(), brandViewHolder.brandImage, R.mipmap.default_brand_icon);
    }

    /**
     * Each advert's imageSrc holds a JSON array of image addresses, and only its first element is
     * used, so a value like ["a.jpg","b.jpg"] yields a.jpg. Empty values are skipped, and
     * malformed JSON or an empty array throws, is logged, and adds no image for that advert.
     */
    public void bindBanner(BannerViewHolder viewHolder, int position) {
        List images = new ArrayList<>();
        for (int i = 0; i < homeShopping.getAdvList().size(); i++) {
            String str = homeShopping.getAdvList().get(i).getImageSrc();
            if (!TextUtils.isEmpty(str)) {
                List<String> imageList = new ArrayList<>();
                try {
                    imageList = new Gson().fromJson(str, new TypeToken<List<String>>() {
                    }.getType());
                    str = imageList.get(0);
                    images.add(str);
                } catch (Exception e) {
                    LogUtils.log(e.toString());
                }
            }
        }
        // The image list is handed to the banner, and the banner is started again on every bind of
        // this row.
        viewHolder.banner.setImages(images);
        viewHolder.banner.start();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_shopping_mall);
            banner.setImageLoader(new GlideImageLoader());
            // Set once per holder; the clicked banner position is reported under
            // CLICK_SHOPPING_MALL_BANNER.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (callback != null) {
                        callback.onCountUpdated("CLICK_SHOPPING_MALL_BANNER", position);
                    }
                }
            });
        }
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView typeRecycler;
        public ShoppingMallTypeAdapter typeAdapter;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            typeRecycler = itemView.findViewById(R.id.ry_shopping_mall_type);
            // Categories are laid out four per row in a grid.
            typeRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            typeRecycler.setHasFixedSize(true);
            typeAdapter = new ShoppingMallTypeAdapter(context);
            typeRecycler.setAdapter(typeAdapter);
        }
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView hotRecycler;

        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
            hotRecycler = itemView.findViewById(R.id.rl_shopping_mall_hot);
            // Vertical list for hot goods; its adapter is created in bindHot.
            hotRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            hotRecycler.setHasFixedSize(true);
        }
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        private ImageView brandImage;
        private RecyclerView brandRecycler;
        private Button goStoreButton;
        /**
         * Index into homeShopping.getBrandList(), rewritten by each bindBrand and read by this
         * holder's click handlers.
         */
        private int brandIndex;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            brandImage = itemView.findViewById(R.id.img_shopping_mall_brand);
            goStoreButton = itemView.findViewById(R.id.btn_to_store);

            brandRecycler = itemView.findViewById(R.id.rl_shopping_mall_brand);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            brandRecycler.setLayoutManager(layoutManager);
            brandRecycler.setHasFixedSize(true);
            DividerItemDecoration divider = new DividerItemDecoration(context, 1);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.brand_item_divider));
            brandRecycler.addItemDecoration(divider);
        }
    }

    public class CounselorViewHolder extends RecyclerView.ViewHolder {
        RecyclerView titleRecycler;
        public PersonnelTitleAdapter decorationAdapter;
        /**
         * Team member strip; its data comes only from bindTeamList, and the tile click handler in
         * bindCounselor reads both its getData and getDataList.
         */
        private PersonnelTeamAdapter otherAdapter;

        RecyclerView otherPersonnelRecycler;
        LinearLayout contentLayout;
        TextView infoText;
        RoundedImageView headImage;

        /**
         * Set only by a tab tap in bindCounselor and passed to DecorateATeamActivity from the
         * placeholder tile; null until a tab is tapped.
         */
        private String selectedTypeName;//当前点击的项目名称

        public CounselorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleRecycler = itemView.findViewById(R.id.recycleView_title);
            contentLayout = itemView.findViewById(R.id.ly_stylist_content);
            infoText = itemView.findViewById(R.id.tv_info);
            otherPersonnelRecycler = itemView.findViewById(R.id.recycleView_other_personnel);
            headImage = itemView.findViewById(R.id.img);

            titleRecycler.setHasFixedSize(true);
            LinearLayoutManager titleLayoutManager = new LinearLayoutManager(context);
            titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            titleRecycler.setLayoutManager(titleLayoutManager);

            otherPersonnelRecycler.setHasFixedSize(true);
            LinearLayoutManager otherLayoutManager = new LinearLayoutManager(context);
            otherLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            otherPersonnelRecycler.setLayoutManager(otherLayoutManager);
            otherAdapter = new PersonnelTeamAdapter(context);
            otherPersonnelRecycler.setAdapter(otherAdapter);

            // Tapping the counselor content area reports COUNSELOR with a fixed 0.
            ClickUtils.throttleClick(contentLayout, new ClickUtils.ClickAction() {
                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onCountUpdated("COUNSELOR", 0);
                    }
                }
            });
        }
    }

    public class DirectSupplyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyHint;
        Button goButton;

        public DirectSupplyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyHint = itemView.findViewById(R.id.tv_empty_hint);
            goButton = itemView.findViewById(R.id.btn_go);

            // The go button reports DIRECT_SUPPLY with a fixed 0; bindDirectSupply decides only
            // whether it is visible.
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCountUpdated("DIRECT_SUPPLY", 0);
                    }
                }
            });
        }
    }

    public class BrandTitleViewHolder extends RecyclerView.ViewHolder {

        public BrandTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HotStoreViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView hotStoreRecycler;

        public HotStoreViewHolder(@NonNull View itemView) {
            super(itemView);
            hotStoreRecycler = itemView.findViewById(R.id.recycleView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            hotStoreRecycler.setLayoutManager(layoutManager);
            hotStoreRecycler.setHasFixedSize(true);

            // Orientation 1 is DividerItemDecoration.VERTICAL, matching this vertical list, so the
            // type_item_min_divider drawable is drawn between shop rows.
            DividerItemDecoration divider = new DividerItemDecoration(context, 1);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            hotStoreRecycler.addItemDecoration(divider);
        }
    }
}
