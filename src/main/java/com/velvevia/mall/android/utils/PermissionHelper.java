package com.velvevia.mall.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.runtimepermission.acp.a;
import com.runtimepermission.acp.b;
import com.runtimepermission.acp.d;
import com.velvevia.mall.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 权限相关帮助类
 */

public class PermissionHelper {
	public static void requestCameraAndStoragePermissions(Context context, b listener) {
		// Asks for CAMERA plus read and write storage. Any exception is only printed, so the
		// caller gets no failure signal from here.
		try {
			a.a(context).a(
					new d.a().a(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.b("APP更新需要文件读写权限")
					.a(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void requestStoragePermission(Context context, b listener) {
		try {
			a.a(context).a(
					new d.a().a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.b("APP更新需要文件写入权限")
					.a(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void requestShareStoragePermission(Context context, b listener) {
		try {
			a.a(context).a(
					new d.a().a("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
					.b("分享需要文件权限")
					.a(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * 申请APP电话权限
     */
	public static void requestCallPermission(Context context, b listener) {
		try {
			a.a(context)
					.a(new d.a().a(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
							.b("app需要电话权限")
							.a(new d.b() {
								// This callback ignores the list it receives and passes null to
								// listener.a.
								@Override
								public void a(List<String> permissions) {
									listener.a(null);
								}
							}).a(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void requestLocationPermission(Context context, b listener) {
		boolean haveLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;


		List<String> permissionNeedToRequest = new ArrayList<String>();
		// Only ACCESS_FINE_LOCATION is checked, so the list holds at most one entry.
		if (!haveLocationPermission) {
			permissionNeedToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (permissionNeedToRequest.size() > 0) {
			try {
				a.a(context).a(new d.a().a(permissionNeedToRequest.toArray(new String[0])).b("").a(new d.b() {
					@Override
					public void a(List<String> deniedPermissions) {
						listener.a(deniedPermissions);
					}
				}).a(), listener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Already granted: the listener is told directly and no request is made.
			listener.a();
		}
	}


	public static void requestLocationAndStoragePermissions(Context context, b listener) {
		boolean locationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		boolean storagePermission = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

		List<String> permissionNeedToRequest = new ArrayList<String>();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("需要");
		if (!locationPermission) {
			stringBuilder.append("位置");
			permissionNeedToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (!storagePermission) {
			// The '、' separator is added only when location was missing too.
			stringBuilder.append(locationPermission ? "" : "、");
			stringBuilder.append("文件");
			permissionNeedToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (permissionNeedToRequest.size() > 0) {
			// With both missing, the message is the app name followed by "需要位置、文件权限，是否去设置".
			stringBuilder.append("权限，是否去设置");
			try {
				a.a(context).a(new d.a().a(permissionNeedToRequest.toArray(new String[0])).b(context.getResources().getString(R.string.app_name) + stringBuilder.toString()).a(), listener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			listener.a();
		}
	}

	/**
	 * Any exception, such as a null LocationManager, counts as enabled. False comes back only when
	 * both the GPS and network providers are off.
	 */
	public static boolean isLocationEnabled(Context context) {
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			if (gps_enabled || network_enabled) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
		return false;
	}


}
