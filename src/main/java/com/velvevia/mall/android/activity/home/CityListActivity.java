/*
 * Lets the user pick the current location area from three sources: the device-located district in
 * the header, a recent list read from preferences under "hi_area", and an indexed list from the
 * open-city list that opens a one-column picker of its children. initView wires the adapters and
 * the picker, and initListener asks the presenter for the list. Results arrive in showCityList,
 * which stores them in AppCacheManager and reads back the flattened entries through
 * getDredgeAllChildren. Each choice path writes cityName, cityCode, area and district into the
 * cached LocationCityEntity, adds the chosen entry through addRecentArea, and finishes. The
 * picker's select callback reads selectedProvince, so a list click must set that field before the
 * picker is shown.
 */
package com.velvevia.mall.android.activity.home;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CityAreaAdapter;
import com.velvevia.mall.android.adapter.CityChildAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.UploadImgContract;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.HiCityListEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.RequestDredgeCityListEvent;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.presenter.StartupPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Desc: 城市列表页面</p>
 */
public class CityListActivity extends MvpBaseActivity implements UploadImgContract.View2, BrandIndexBar.OnIndexPressedListener {

    /**
     * These views are assigned by CityListActivity_ViewBinding from activity_city_list, and they
     * are null again after its unbind.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    @BindView(R.id.recycleView_city_list)
    RecyclerView recycleViewCityList;
    @BindView(R.id.cityIndexBar)
    BrandIndexBar cityIndexBar;
    @BindView(R.id.tv_city_index_txt)
    TextView tvCityIndexTxt;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.recycleView_hi_city)
    RecyclerView recycleViewHiCity;
    @BindView(R.id.tv_hi_area)
    TextView tvHiArea;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Rebuilt by every showPicker call; the OK button reads this field when clicked, so it must
     * hold the picker that is currently shown.
     */
    private OptionsPickerView pickerView;
    private CityAreaAdapter cityAdapter;
    private CityChildAdapter hiCityAdapter;
    /**
     * Set only by a click in the indexed list and read later by the picker's select callback.
     */
    private AreaCityListEntity.ChildrenBeanX selectedProvince;
    private LinearLayoutManager cityLayoutManager;
    /**
     * Shown in the header when there is no located district; onClick compares the header text with
     * it to tell that no location is available.
     */
    private String locationErrorText;

    @Override
    protected Presenter createPresenter() {
        // initListener casts the presenter to UploadImgContract.Presenter, so any override of
        // newPresenter must keep returning that type.
        return newPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CityListActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initView() {
        // The header shows the located district, not the chosen one; a null or empty value shows
        // the error text instead.
        locationErrorText = context.getResources().getString(R.string.city_list_location_error);
        tvTitle.setText(getResources().getString(R.string.city_list1));
        String locationInfo = AppCacheManager.getInstance().getLocation().getLocationDistrict();
        if (TextUtils.isEmpty(locationInfo)) {
            tvLocationCity.setText(locationErrorText);
        } else {
            tvLocationCity.setText(locationInfo);
        }
        // Kept in a field because showCityList hands this same manager to cityIndexBar.
        cityLayoutManager=new LinearLayoutManager(context);
        recycleViewCityList.setLayoutManager(cityLayoutManager);
        recycleViewCityList.setHasFixedSize(true);
        cityAdapter = new CityAreaAdapter(context);
        recycleViewCityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter rows are the ChildrenBeanX entries from getDredgeAllChildren. A fresh
                // picker is built first, then loaded with this entry's children, then shown, so
                // the OK handler and the select callback act on the shown picker.
                selectedProvince = (AreaCityListEntity.ChildrenBeanX) cityAdapter.getData().get(position);
                showPicker();
                pickerView.setPicker(selectedProvince.getChildren());
                pickerView.show();
            }
        });

        recycleViewHiCity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewHiCity.setHasFixedSize(true);
        hiCityAdapter = new CityChildAdapter(context);
        recycleViewHiCity.setAdapter(hiCityAdapter);

        // Builds a picker up front so pickerView is not null before any list click; each list
        // click builds a new one anyway.
        showPicker();

        hiCityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AreaCityListEntity.ChildrenBeanX.ChildrenBean bean = (AreaCityListEntity.ChildrenBeanX.ChildrenBean) hiCityAdapter.getData().get(position);
                LocationCityEntity locationCityEntity = AppCacheManager.getInstance().getLocation();

                // A recent entry is a district: city X, code Y and pCode P (its city's code) set
                // cityName and district to X, area to Y and cityCode to P. The entry holds no city
                // name.
                locationCityEntity.setCityName(bean.getCity());
                locationCityEntity.setCityCode(bean.getPCode());
                locationCityEntity.setArea(bean.getCode());
                locationCityEntity.setDistrict(bean.getCity());

                AppCacheManager.getInstance().addRecentArea(bean);
                AppCacheManager.getInstance().setLocation(locationCityEntity);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        ((UploadImgContract.Presenter) presenter).loadOpenCityList();
        loadHiCity();
    }

    private void loadHiCity() {
        cityIndexBar.setmOnIndexPressedListener(this);
        // A missing "hi_area" object hides both the recent header and its list; otherwise the list
        // shows getChildrenBeanXArrayList, whose items the click handler casts to ChildrenBean.
        HiCityListEntity bean = PreferenceUtils.getObject("hi_area", HiCityListEntity.class);
        if (null != bean) {
            recycleViewHiCity.setVisibility(View.VISIBLE);
            tvHiArea.setVisibility(View.VISIBLE);
            hiCityAdapter.setData(bean.getChildrenBeanXArrayList());
        } else {
            tvHiArea.setVisibility(View.GONE);
            recycleViewHiCity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIndexSelected(int index, String word) {
        // An empty word leaves the previous letter in the overlay. The app bar collapses at once,
        // without animation, while an index is pressed.
        tvCityIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(word)) {
            tvCityIndexTxt.setText(word);
        }
        appBarLayout.setExpanded(false, false);
    }

    @Override
    public void onTouchReleased() {
        // Hides the letter overlay that onIndexSelected showed.
        tvCityIndexTxt.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_back, R.id.tv_location_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_location_city:
                // When the header shows the error text, the click does nothing. Otherwise the
                // located fields are copied into the chosen fields, and a recent entry is built in
                // the same shape as the entries in the recent list. Example: located district D,
                // area A and city code C give an entry with city D, code A and pCode C. Picking
                // that entry later sets area A and cityCode C, but cityName becomes D rather than
                // the located city name.
                if (TextUtils.equals(tvLocationCity.getText().toString().trim(), locationErrorText)) {
                } else {
                    LocationCityEntity locationCityEntity = AppCacheManager.getInstance().getLocation();
                    locationCityEntity.setCityName(locationCityEntity.getLocationCityName());
                    locationCityEntity.setCityCode(locationCityEntity.getLocationCityCode());
                    locationCityEntity.setArea(locationCityEntity.getLocationArea());
                    locationCityEntity.setDistrict(locationCityEntity.getLocationDistrict());
                    AppCacheManager.getInstance().setLocation(locationCityEntity);

                    AreaCityListEntity.ChildrenBeanX.ChildrenBean bean = new AreaCityListEntity.ChildrenBeanX.ChildrenBean();
                    bean.setCity(locationCityEntity.getLocationDistrict());
                    bean.setCode(locationCityEntity.getLocationArea());
                    bean.setPCode(locationCityEntity.getLocationCityCode());
                    AppCacheManager.getInstance().addRecentArea(bean);
                    finish();
                }
                break;
        }
    }

    private void showPicker() {
        // Only options1 is used, as an index into selectedProvince's children. Example: children
        // [a, b, c] and options1 = 1 select b, so cityName and cityCode come from the list entry
        // and area and district come from b.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Reads the field at selection time, so the entry last clicked is used.
                AreaCityListEntity.ChildrenBeanX selectedProvince = CityListActivity.this.selectedProvince;
                AreaCityListEntity.ChildrenBeanX.ChildrenBean selectedArea = selectedProvince.getChildren().get(options1);

                LocationCityEntity locationCityEntity = AppCacheManager.getInstance().getLocation();

                locationCityEntity.setCityName(selectedProvince.getCity());
                locationCityEntity.setCityCode(selectedProvince.getCode());
                locationCityEntity.setArea(selectedArea.getCode());
                locationCityEntity.setDistrict(selectedArea.getCity());

                AppCacheManager.getInstance().addRecentArea(selectedArea);
                AppCacheManager.getInstance().setLocation(locationCityEntity);
                finish();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // OK calls returnData, which passes the current position to the select callback
                // above (it sets the location and finishes), then dismisses the picker. Cancel
                // only dismisses it, and nothing is changed.
                TextView tvOk = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });

            }
        }).isDialog(false).setContentTextSize(20).build();
    }

    @Override
    public void showAreaCityList(List<AreaCityListEntity> list) {

    }

    @Override
    public void showCityList(List<AreaCityListEntity> list) {
        // The list is stored first, and the rows are then read back flattened from
        // AppCacheManager. The decoration, the index bar and the adapter all get that same list.
        AppCacheManager.getInstance().setDredgeCityList(list);

        ArrayList<AreaCityListEntity.ChildrenBeanX> dredgeAllChildren = AppCacheManager.getInstance().getDredgeAllChildren();
        if (dredgeAllChildren.size() > 0) {
            recycleViewCityList.addItemDecoration(new BrandIndexDecoration(context, dredgeAllChildren));
            cityIndexBar.setmOnIndexPressedListener(this);
            cityIndexBar.setCustomIndexEnabled(false)
                    .setLayoutManager(cityLayoutManager)
                    .setSourceData(dredgeAllChildren);
            cityAdapter.setData(dredgeAllChildren);
        } else {
            // With no entries, the list stays empty and a RequestDredgeCityListEvent is posted on
            // the bus instead.
            RequestDredgeCityListEvent requestDredgeCityListEvent = new RequestDredgeCityListEvent();
            RxBusUtils.post(requestDredgeCityListEvent);
        }
    }

    @Override
    public void showUserTypes(List<UserTypeEntity> list) {

    }

    protected UploadImgContract.Presenter newPresenter() {
        return new StartupPresenter();
    }

    @Override
    public void showUploadResult(Object object) {

    }

    @Override
    public void showSaveResult(Object object) {

    }

    @Override
    public void showVersionUpdate(VersionUpdateEntity result) {

    }
}
