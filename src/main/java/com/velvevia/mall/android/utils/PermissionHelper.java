/*
 * Wraps Acp runtime-permission requests for camera, storage, phone and location, and checks
 * whether location providers are on. Every request method catches and prints exceptions raised
 * while building or sending the request. In that case the method itself calls nothing on the
 * listener. The location methods first check which permissions are already granted. They request
 * only the missing ones, and they call listener.onGranted directly when nothing is missing.
 */
package com.velvevia.mall.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.runtimepermission.acp.Acp;
import com.runtimepermission.acp.AcpListener;
import com.runtimepermission.acp.AcpOptions;
import com.velvevia.mall.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 权限相关帮助类
 */

public class PermissionHelper {
	/**
	 * Asks for camera, read storage and write storage in one Acp request. The denied message
	 * mentions the app update.
	 */
	public static void requestCameraAndStoragePermissions(Context context, AcpListener listener) {
		try {
			Acp.getInstance(context).request(
					new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.setDeniedMessage("APP更新需要文件读写权限")
					.build(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks only for write storage, using the same update-related denied message style.
	 */
	public static void requestStoragePermission(Context context, AcpListener listener) {
		try {
			Acp.getInstance(context).request(
					new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.setDeniedMessage("APP更新需要文件写入权限")
					.build(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Uses string literals that equal the Manifest storage constants. Read and write are requested
	 * together for sharing.
	 */
	public static void requestShareStoragePermission(Context context, AcpListener listener) {
		try {
			Acp.getInstance(context).request(
					new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
					.setDeniedMessage("分享需要文件权限")
					.build(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * 申请APP电话权限
     */
	public static void requestCallPermission(Context context, AcpListener listener) {
		// Requests call and call-log permissions. A denied callback replaces the list with null,
		// so any listener passed here must accept a null argument in onDenied.
		try {
			Acp.getInstance(context)
					.request(new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
							.setDeniedMessage("app需要电话权限")
							.setDeniedCallback(new AcpOptions.DeniedCallback() {
								// This callback ignores the list it receives and passes null to
								// listener.onDenied.
								@Override
								public void onDenied(List<String> permissions) {
									listener.onDenied(null);
								}
							}).build(), listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void requestLocationPermission(Context context, AcpListener listener) {
		// Only fine location is checked. The list below therefore holds zero or one entry.
		boolean haveLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;


		List<String> permissionNeedToRequest = new ArrayList<String>();
		if (!haveLocationPermission) {
			permissionNeedToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (permissionNeedToRequest.size() > 0) {
			try {
				// The denied message is empty. The denied callback forwards the actual denied list
				// to listener.onDenied, unlike the call-permission request.
				Acp.getInstance(context).request(new AcpOptions.Builder().setPermissions(permissionNeedToRequest.toArray(new String[0])).setDeniedMessage("").setDeniedCallback(new AcpOptions.DeniedCallback() {
					@Override
					public void onDenied(List<String> deniedPermissions) {
						listener.onDenied(deniedPermissions);
					}
				}).build(), listener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// No request is made, so onGranted runs synchronously on the caller's thread.
			listener.onGranted();
		}
	}


	public static void requestLocationAndStoragePermissions(Context context, AcpListener listener) {
		boolean locationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		boolean storagePermission = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

		List<String> permissionNeedToRequest = new ArrayList<String>();
		StringBuilder stringBuilder = new StringBuilder();
		// The message grows with each missing permission. With both missing it reads
		// "需要位置、文件权限，是否去设置" after the app name. With only storage missing it reads "需要文件权限，是否去设置".
		stringBuilder.append("需要");
		if (!locationPermission) {
			stringBuilder.append("位置");
			permissionNeedToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (!storagePermission) {
			// The "、" separator is added only when the location part was already appended.
			stringBuilder.append(locationPermission ? "" : "、");
			stringBuilder.append("文件");
			permissionNeedToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (permissionNeedToRequest.size() > 0) {
			// The suffix is appended only when a request will actually be made.
			stringBuilder.append("权限，是否去设置");
			try {
				Acp.getInstance(context).request(new AcpOptions.Builder().setPermissions(permissionNeedToRequest.toArray(new String[0])).setDeniedMessage(context.getResources().getString(R.string.app_name) + stringBuilder.toString()).build(), listener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			listener.onGranted();
		}
	}

	/**
	 * Returns true if either the GPS or the network provider is enabled. Any exception, such as a
	 * missing location service, also yields true, so callers see a failed check as enabled.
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
