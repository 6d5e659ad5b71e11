/*
 * Keeps one progress dialog fragment at a time for the whole app through a lazily built singleton.
 * show first dismisses any dialog it still holds, and dismiss clears the reference even if
 * dismissing throws. Both methods are synchronized on the instance.
 */
package com.velvevia.mall.android.utils.loading;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.velvevia.mall.android.common.fragment.ProgressDialogFragment;

/**
 * 请求loading弹窗，负责显示/关闭
 */
public class LoadingManager {
    public static LoadingManager instance;
    private   ProgressDialogFragment dialog;

    private LoadingManager(){

    }

    public static LoadingManager getInstance() {

        if (instance == null) {
            synchronized (LoadingManager.class){
                if (instance == null) {
                    instance = new LoadingManager();
                }
            }

        }

        return instance;
    }

    public synchronized void show(boolean cancelable,FragmentActivity activity) {
        // A finishing activity gets no new dialog, and a dialog that is already held stays as it
        // is.
        if(activity.isFinishing())
            return;

        if(dialog!=null){
            dialog.dismissSafely();
            dialog=null;
        }
        dialog=ProgressDialogFragment.newInstance(cancelable);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        dialog.show(ft,"onLoadingDialogFragment");
    }

    public synchronized void dismiss() {
        if(dialog==null){
            return;
        }
        try {
            dialog.dismissSafely();
        } finally {
            dialog=null;
        }
    }
}
