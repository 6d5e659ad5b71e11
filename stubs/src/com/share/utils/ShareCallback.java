/* Stand-in for the app's share module (com.share.utils): how a share ended. */
package com.share.utils;

public interface ShareCallback {

    void onSuccess();

    void onFailure();

    void onCancel();
}
