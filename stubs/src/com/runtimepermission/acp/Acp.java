/* Stand-in for Acp (runtime permissions): asks for the missing permissions and reports granted or denied. */
package com.runtimepermission.acp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    /**
     * Each call makes a new Acp in this stub, unlike Acp, whose getInstance keeps one shared
     * instance and returns it every time.
     */
    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    /** Already granted: onGranted at once. Otherwise the system asks the user from the context's Activity. */
    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = deniedOf(mContext, options.getPermissions());
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        Activity activity = findActivity(mContext);
        // With no Activity in the context's wrapper chain, this stub reports every missing
        // permission as denied without asking. Acp instead asks from its own activity, which it
        // starts with FLAG_ACTIVITY_NEW_TASK, so it works from any context.
        if (activity == null) {
            // 没有 Activity 无法弹出系统授权框
            reportDenied(options, listener, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.options = options;
        fragment.listener = listener;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private static List<String> deniedOf(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void reportDenied(AcpOptions options, AcpListener listener, List<String> denied) {
        if (options.getDeniedCallback() != null) {
            options.getDeniedCallback().onDenied(denied);
        } else {
            listener.onDenied(denied);
        }
    }

    /** Headless fragment that receives the system's answer for its Activity. */
    public static class RequestFragment extends Fragment {

        AcpOptions options;
        AcpListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 被系统重建时已没有请求可回答
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
            final Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            final List<String> denied = deniedOf(activity, options.getPermissions());
            if (denied.isEmpty()) {
                listener.onGranted();
            } else if (TextUtils.isEmpty(options.getDeniedMessage())) {
                reportDenied(options, listener, denied);
            } else {
                new AlertDialog.Builder(activity)
                        .setMessage(options.getDeniedMessage())
                        .setCancelable(false)
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null)));
                                reportDenied(options, listener, denied);
                            }
                        })
                        .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reportDenied(options, listener, denied);
                            }
                        })
                        .show();
            }
        }
    }
}
