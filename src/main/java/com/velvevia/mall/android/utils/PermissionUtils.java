/*
 * Checks a set of permissions against an Activity and requests the ungranted ones in one system
 * call. Each permission is first classified by a byte state. The Activity then receives the
 * outcome through its own permission-result callback, matched by requestCode.
 */
package com.velvevia.mall.android.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * 权限Utils
 */

public class PermissionUtils {



	/**
	 * 检测指定的权限组名是否已经授予
	 * @param permissionNames 指定的权限组名
	 * @return true - 该权限组均已经授权，否则为false
	 */
	public static boolean checkPermissionStates(Activity context, String[] permissionNames, int requestCode) {
		// Example: for [CAMERA, LOCATION] with CAMERA granted and LOCATION denied once, the states
		// are [0, 2]. The count is 1, only LOCATION is requested, and false is returned. An empty
		// array yields true with no request.
		boolean allPermissionIsGranted = true;

		//使用byte的数组，进行权限的状态判定
		byte[] permissionsStates = getPermissionStates(context, permissionNames);

		// 判定是否有未授权的权限
		int needGrantedPermissionCount = 0;
		for (byte permissionState : permissionsStates) {
			if (permissionState > 0) {
				needGrantedPermissionCount++;
			}
		}

		if (needGrantedPermissionCount == 0) {
			allPermissionIsGranted = true;

		} else {


			String[] needRequestPermissions = new String[needGrantedPermissionCount];
			int currentNeedRequestCount = 0;
			int j = 0;
			for (String permissionName : permissionNames) {
				// j walks permissionsStates in step with permissionNames, because both arrays
				// share the same order and length.
				if (permissionsStates[j++] > 0) {
					needRequestPermissions[currentNeedRequestCount++] = permissionName;
				}
			}
			ActivityCompat.requestPermissions(context, needRequestPermissions, requestCode);
			allPermissionIsGranted = false;
		}
		return allPermissionIsGranted;

	}

	/**
	 * 获取权限集中每个权限的状态，大于0表示需要申请
	 */
	private static byte[] getPermissionStates(Activity context, String[] permissions) {
		// Each state is 0 when granted and 2 when the system suggests showing a rationale.
		// Otherwise it is 1, for example on a first request or after a permanent denial. States 1
		// and 2 are both treated as needing a request.
		byte[] permissionsStates = new byte[permissions.length];
		int i = 0;
		for (String permission : permissions) {
			int state = ActivityCompat.checkSelfPermission(context, permission);

			byte b = 0;
			if (state != PackageManager.PERMISSION_GRANTED) {
				// 如果上次已经点击了“拒绝”，则这次在进入此方法的时候，会返回true
				boolean showRequestPermissionUI = ActivityCompat.shouldShowRequestPermissionRationale(context, permission);

				if (showRequestPermissionUI) {
					b = 2; // 用户点击了拒绝
				} else {
					b = 1;
				}

			}
			permissionsStates[i++] = b;
		}
		return permissionsStates;
	}
}
