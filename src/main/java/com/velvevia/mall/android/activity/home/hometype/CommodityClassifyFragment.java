/*
 * Hosts a two-page pager, a TabClassifyFragment first and a TabBrandFragment second, titled from
 * two string resources. Its top bar shows the current district and opens search, messages or the
 * QR screen on tap. The district label is filled from the hosting MainActivity's location in
 * initViews and again in initData, and from AppCacheManager's cached location in onResume. It is
 * also updated live from LocationInfoEntity events on the RxBus, a subscription made in initViews
 * and disposed in onDestroyView. tabPosition and loaded are plain state held for callers;
 * selectTab stores a position and resets the pager to its first page.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.SearchActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.fragment.BaseFragment;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.LocationInfoEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * 商品分类\品牌
 */
public class CommodityClassifyFragment extends BaseFragment {
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    @BindView(R.id.tv_type_location_area)
    TextView tvTypeLocationArea;
    @BindView(R.id.tabLayout_commondity_classify)
    SlidingTabLayout tabLayoutCommondityClassify;
    @BindView(R.id.vp_commondity_classify)
    ViewPager vpCommondityClassify;

    @BindView(R.id.img_type_location_area)
    ImageView imgTypeLocationArea;
    @BindView(R.id.ly_type_location_area)
    LinearLayout lyTypeLocationArea;
    @BindView(R.id.tv_type_search)
    TextView tvTypeSearch;
    @BindView(R.id.img_type_scan_code)
    ImageView imgTypeScanCode;
    @BindView(R.id.img_type_mall_message)
    ImageView imgTypeMallMessage;
    @BindView(R.id.ly_type_top)
    LinearLayout lyTypeTop;
    @BindView(R.id.recycleView_shopping_mall)
    LinearLayout recycleViewShoppingMall;

    /**
     * Set by setTabPosition or selectTab and read back only through getTabPosition. This class
     * never uses it to choose a pager page.
     */
    private int tabPosition;
    /**
     * Owned by callers through setLoaded and isLoaded; nothing in this class reads or changes it
     * otherwise.
     */
    private boolean loaded;
    /**
     * RxBus subscription handle, non-null only after subscribeLocation has run, and disposed in
     * onDestroyView.
     */
    private Disposable locationSubscription;
    /**
     * Kept so selectTab can reach the first page. It is null until initViews runs, which selectTab
     * checks before using it.
     */
    private TabClassifyFragment tabClassifyFragment;

    /**
     * The arguments Bundle is empty, so the fragment takes no parameters.
     */
    public static CommodityClassifyFragment newInstance() {
        Bundle args = new Bundle();
        CommodityClassifyFragment fragment = new CommodityClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commondity_classify;
    }

    /**
     * fragmentList and stringArray are paired by index for the adapter and the tab strip, so their
     * order must match: index 0 is the category page and index 1 the brand page.
     */
    @Override
    protected void initViews() {
        imgTypeLocationArea.setVisibility(View.GONE);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String[] stringArray = new String[]
                {context.getResources().getString(R.string.commodity_classify_type),
                        context.getResources().getString(R.string.commodity_classify_brand)};
        // The height is applied through post, so it runs later from the view's message queue
        // rather than during this call. The spacer gets full width and exactly the status bar
        // height, with its layout params replaced by LinearLayout ones.
        viewTypeStatusBar.post(new Runnable() {
            @Override
            public void run() {
                viewTypeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
            }
        });
        tabClassifyFragment = TabClassifyFragment.newInstance();
        // Gives the category page a reference back to this fragment.
        tabClassifyFragment.setCommodityFragment(this);
        fragmentList.add(tabClassifyFragment);
        fragmentList.add(TabBrandFragment.newInstance());

        tabLayoutCommondityClassify = rootView.findViewById(R.id.tabLayout_commondity_classify);
        vpCommondityClassify = rootView.findViewById(R.id.vp_commondity_classify);

        // The child fragment manager keeps the two pages nested under this fragment's lifecycle.
        UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getChildFragmentManager(),
                fragmentList,
                stringArray);
        vpCommondityClassify.setAdapter(pagerAdapter);
        tabLayoutCommondityClassify.setViewPager(vpCommondityClassify, stringArray);
        // Casting context to MainActivity means this fragment works only when hosted by
        // MainActivity; any other host throws ClassCastException here. A null location leaves the
        // label unchanged.
        LocationCityEntity locationCity = (((MainActivity) context)).getLocationCity();
        if (locationCity != null) {
            tvTypeLocationArea.setText(locationCity.getDistrict());
        }
        // The subscription is made after the label has its initial text, so a later bus event
        // overwrites it.
        subscribeLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a non-empty district replaces the label. TextUtils.isEmpty also treats a null
        // district as empty, so a cached location without a district keeps the current text.
        LocationCityEntity mLocation = AppCacheManager.getInstance().getLocation();
        if (!TextUtils.isEmpty(mLocation.getDistrict())) {
            tvTypeLocationArea.setText(mLocation.getDistrict());
        }
    }

    @Override
    protected void initData() {
        // Repeats the MainActivity lookup from initViews, with the same cast requirement and the
        // same null guard.
        LocationCityEntity locationCity = (((MainActivity) context)).getLocationCity();
        if (locationCity != null) {
            tvTypeLocationArea.setText(locationCity.getDistrict());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops bus callbacks from writing into tvTypeLocationArea once the views
        // are gone. The null check covers a view destroyed before initViews subscribed.
        if (locationSubscription != null) {
            locationSubscription.dispose();
        }
    }

    private void subscribeLocation() {
        // Status -1 shows the location-error string, 1 shows the district of the attached city
        // entity, and any other value, such as 0, leaves the label as it is. Bus errors are
        // ignored, so the label also stays unchanged then.
        locationSubscription = RxBusUtils.subscribe(LocationInfoEntity.class, new BusCallback<LocationInfoEntity>() {
            @Override
            public void onSuccess(LocationInfoEntity infoEntity) {
                if (infoEntity.getIsLocationSuccess() == -1) {
                    tvTypeLocationArea.setText(context.getResources().getString(R
                            .string.commodity_classify_location_error));
                } else if (infoEntity.getIsLocationSuccess() == 1) {
                    tvTypeLocationArea.setText(infoEntity.getmCityEntity().getDistrict());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Only these four ids dispatch here, and the location-area text is matched but does nothing.
     * rl_two_scan_code has no field in this class, so its view is looked up only to receive this
     * click.
     */
    @OnClick({R.id.rl_two_scan_code, R.id.tv_type_location_area, R.id.tv_type_search, R.id.img_type_mall_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_two_scan_code:
                QRActivity.start(context);
                break;
            case R.id.tv_type_location_area:
                break;
            case R.id.tv_type_search:
                SearchActivity.start(context);
                break;
            case R.id.img_type_mall_message:
                MessageActivity.start(context);
                break;
            default:
        }
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * Stores the position and, once initViews has run, asks the category page to restore its
     * selection and switches the pager to page 0, whatever position was passed. Before initViews
     * only the position is saved.
     */
    public void selectTab(int position) {
        tabPosition = position;
        if (tabClassifyFragment != null) {
            tabClassifyFragment.restoreSelection();
            vpCommondityClassify.setCurrentItem(0);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

}
