/*
 * Builds marker bitmaps by rendering Android views: a plain image for the user's position and an
 * inflated layout for a service center, each turned into a BitmapDescriptor.
 */
package com.velvevia.mall.android.utils.infowindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.velvevia.mall.android.R;

public class MarkerIcons {
    public static BitmapDescriptor userLocationIcon(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.ic_user_location);
        return BitmapDescriptorFactory.fromView(imageView);
    }

    public static BitmapDescriptor serviceCenterIcon(Context context) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied
        // before the view is rendered.
        View v = LayoutInflater.from(context).inflate(R.layout.service_center_location_marker_icon, null);
        return BitmapDescriptorFactory.fromView(v);
    }

}
