/*
 * Binds a service centre to a row with name, address, distance from the user, office hours and an
 * icon. The distance is computed on each bind from the item's coordinates and the location cached
 * in AppCacheManager, so a row reflects whatever location is cached when it is bound.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.ServiceCenterEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.geo.distance.MapUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 类描述：服务中心
 *
 */
public class ServiceCenterAdapter extends BaseRecyclerAdapter<ServiceCenterEntity> {

    public ServiceCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.service_center_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, ServiceCenterEntity item) {

        holder.setText(R.id.tv_service_center_name, item.getName());

        holder.setText(R.id.tv_details, item.getAddress());

        LocationCityEntity location = AppCacheManager.getInstance().getLocation();

        // The item's longitude and latitude are passed first and the cached location's longitude
        // and latitude second; DecimalUtils.formatDistance turns the result into the shown text.
        holder.setText(R.id.tv_distance, DecimalUtils.formatDistance(MapUtils.distanceMeters(item.getLngRat(),item.getLatRat(),location.getLongitude1(),location.getLatitude1())));

        // Office hours are appended straight after "营业时间" with no separator.
        holder.setText(R.id.tv_time, "营业时间" + item.getOfficeHours());

        RoundedImageView img_service_center = holder.getView(R.id.img_service_center);

        ImageLoader2.load(context,item.getIcon(),img_service_center,R.mipmap.vertical_default);
    }
}
