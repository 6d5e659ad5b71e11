/*
 * Draws a walking route as one polyline: draw() starts fresh options, adds the start point,
 * appends each step's points in order, adds the end point and passes the options to the base class
 * to draw and record. zoomToRoute collects the drawn lines' points and asks the map controller to
 * fit them.
 */
package com.velvevia.mall.android.utils.map.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层类。在高德地图API里，如果想显示步行路线可以用此类。
 */
public class WalkRouteOverlay extends BaseRouteOverlay{

	private PolylineOptions options;
	/**
	 * The path whose steps draw() reads; set once in the constructor.
	 */
	private WalkPath walkPath;

	public WalkRouteOverlay(Context context, MapController holder, WalkPath walkPath,
									 LatLonPoint start, LatLonPoint end) {
		super(context);
		this.mapHolder = holder;
		this.walkPath = walkPath;
		this.start = toLatLng(start);
		this.end = toLatLng(end);
	}

	@Override
	public void draw() {
		initOptions();
		try {
			// Any exception here, such as from a null path or steps list, is printed and nothing
			// is drawn.
			List<WalkStep> walkPaths = walkPath.getSteps();
			options.add(start);
			for(int i = 0; i < walkPaths.size(); i++) {
				WalkStep step = walkPaths.get(i);
				addStepPolyline(step);
			}
			options.add(end);
			submitOptions();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void zoomToRoute() {
		List<LatLng> routePoints = new ArrayList<LatLng>();
		for (Polyline p : polylines) {
			routePoints.addAll(p.getPoints());
		}
		// Padding around the route is 30 dp through DensityUtils.dp2px, using the base context
		// field.
		this.mapHolder.animateCameraToBoundsPadding(routePoints, DensityUtils.dp2px(context, 30.0F));
	}

	@Override
	public void zoomToRoute(int left, int right, int top, int bottom) {
		List<LatLng> routePoints = new ArrayList<LatLng>();
		for (Polyline p : polylines) {
			routePoints.addAll(p.getPoints());
		}
		this.mapHolder.setBoundsPaddingRect(routePoints, left, right, top, bottom);

	}

	private void connectSteps(WalkStep pre, WalkStep current) {
		LatLonPoint preEnd = getStepEnd(pre);
		LatLonPoint currentStart = getStepStart(current);
		// 只有坐标不相同才需要连接
		if(!preEnd.equals(currentStart)) {
			addSegment(preEnd, currentStart);
		}
	}

	private LatLonPoint getStepEnd(WalkStep step) {
		return step.getPolyline().get(step.getPolyline().size() - 1);
	}

	private LatLonPoint getStepStart(WalkStep step) {
		return step.getPolyline().get(0);
	}

	/**
	 * 增加两点之间的线段
	 */
	private void addSegment(LatLonPoint p1, LatLonPoint p2) {
		addLine(toLatLng(p1), toLatLng(p2));
	}

	/**
	 * 增加路段Polyline
	 */
	private void addStepPolyline(WalkStep s) {
		// Appends after the points already added, so consecutive steps join end to start within
		// one line.
		List<LatLng> points = toLatLngList(s.getPolyline());
		options.addAll(points);
	}

	/**
	 * 添加一条线段(折线只是它的集合）
	 */
	private void addLine(LatLng p1, LatLng p2) {
		options.add(p1, p2);
	}

	/**
	 * Fresh options on each draw() keep a second draw from extending the previous route's points.
	 */
	private void initOptions() {
		options = null;
		options = new PolylineOptions();
		options.color(getRouteColor()).width(getLineWidth());
	}

	private void submitOptions() {
		addPolyline2(options);
	}


	private int getRouteColor() {
		return Color.parseColor("#90B4FF");
	}

}
