/*
 * Draws a driving route as one polyline: draw() builds fresh options holding the start point,
 * every point of each DrivePath step in order and the end point, then hands them to the base class
 * to draw and record. zoomToRoute gathers the drawn lines' points and asks the map controller to
 * frame them. Static helpers compute a spherical distance between two coordinates as an int and a
 * point part of the way along a straight line between them.
 */
package com.velvevia.mall.android.utils.map.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层类。在高德地图API里，如果想显示驾车路线可以用此类。
 */
public class DriveRouteOverlay extends BaseRouteOverlay {

	private PolylineOptions options;
	private DrivePath drivePath;
	/**
	 * Same context as the base field; only zoomToRoute() reads it, for the padding.
	 */
	private Context context2;


	public DriveRouteOverlay(Context context, MapController holder, DrivePath drivePath,
									  LatLonPoint start, LatLonPoint end) {
		super(context);
		this.context2 = context;
		this.mapHolder = holder;
		this.drivePath = drivePath;
		this.start = toLatLng(start);
		this.end = toLatLng(end);
	}

	@Override
	public void draw() {
		initOptions();
		try {
            // Without a controller or path nothing is drawn; any exception while reading the path
            // is printed, not thrown.
            if (this.mapHolder != null && this.drivePath != null) {
				List<DriveStep> drivePaths = this.drivePath.getSteps();
				options.add(start);
				for (DriveStep step : drivePaths) {
					List<LatLonPoint> points = step.getPolyline();
					for (LatLonPoint latLngPoint : points) {
						options.add(toLatLng(latLngPoint));
					}

				}
				options.add(end);
				addRoute();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * New options each call, so a second draw() does not append to the previous route's points.
	 */
	private void initOptions() {
		options = null;
		options = new PolylineOptions();
		options.color(getRouteColor()).width(getLineWidth());
	}

	private int getRouteColor() {
		return Color.parseColor("#90B4FF");
	}

	public static int distanceBetween( LatLng latLng1, LatLng latLng2) {
		return calculateDistance(latLng1.longitude, latLng1.latitude,
				latLng2.longitude, latLng2.latitude);
	}

	/**
	 * Places both points on a unit sphere, takes the straight chord between them, and turns it
	 * into an arc through asin(chord / 2) scaled by the constant. Identical points give 0, and the
	 * result is truncated to an int, not rounded.
	 */
	public static int calculateDistance(double longitude1,
			double latitude1, double longitude2, double latitude2) {
		double dd = 0.01745329251994329D;
		double radLongitude1 = dd * longitude1;
		double radLatitude1 = dd * latitude1;
		double radLongitude2 = dd * longitude2;
		double radLatitude2 = dd * latitude2;
		double sinLongitude1 = Math.sin(radLongitude1);
		double sinLatitude1 = Math.sin(radLatitude1);
		double cosLongitude1 = Math.cos(radLongitude1);
		double cosLatitude1 = Math.cos(radLatitude1);
		double sinLongitude2 = Math.sin(radLongitude2);
		double sinLatitude2 = Math.sin(radLatitude2);
		double cosLongitude2 = Math.cos(radLongitude2);
		double cosLatitude2 = Math.cos(radLatitude2);
		// 两点在单位球面上的坐标差，由弦长求出弧长
		double[] chord = {cosLongitude1 * cosLatitude1 - cosLongitude2 * cosLatitude2,
				cosLatitude1 * sinLongitude1 - cosLatitude2 * sinLongitude2,
				sinLatitude1 - sinLatitude2};
		double result = Math.asin(Math.sqrt(chord[0] * chord[0] + chord[1] * chord[1]
				+ chord[2] * chord[2]) / 2.0D) * 1.27420015798544E07D;
		return (int) result;
	}

	/**
	 * Moves from start toward end by the fraction per / distance on latitude and longitude alike;
	 * per equal to half the distance gives the midpoint, and a per larger than the distance lands
	 * past end.
	 */
	public static LatLng interpolate(LatLng start,
									 LatLng end, double per) {
		double distance = distanceBetween( start, end);
		double f = per / distance;
		double lat = start.latitude + f * (end.latitude - start.latitude);
		double lng = start.longitude + f
				* (end.longitude - start.longitude);
		return new LatLng(lat, lng);
	}

	private void addRoute() {
		addPolyline2(options);
	}

	@Override
    public void clearPolylines() {
		try{
			super.clearPolylines();
		}catch (Throwable e){
			e.printStackTrace() ;
		}
    }

	@Override
	public void zoomToRoute() {
		List<LatLng> routePoints = new ArrayList<LatLng>();
		// Points come from lines already drawn, so before draw() the list passed on is empty.
		for (Polyline p : polylines) {
			routePoints.addAll(p.getPoints());
		}
		this.mapHolder.animateCameraToBoundsPadding(routePoints, DensityUtils.dp2px(context2, 30.0F));
	}

	@Override
	public void zoomToRoute(int left, int right, int top, int bottom) {
		List<LatLng> routePoints = new ArrayList<LatLng>();
		for (Polyline p : polylines) {
			routePoints.addAll(p.getPoints());
		}
		this.mapHolder.setBoundsPaddingRect(routePoints, left, right, top, bottom);
	}

}
