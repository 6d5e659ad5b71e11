/* Stand-in for Acp (runtime permissions): what to request and what to say when it is denied. */
package com.runtimepermission.acp;

import java.util.List;

public class AcpOptions {

    /** Told of the denied permissions in place of AcpListener.onDenied, when set. */
    public interface DeniedCallback {
        void onDenied(List<String> permissions);
    }

    private String[] mPermissions = new String[0];
    private String mDeniedMessage;
    private DeniedCallback mDeniedCallback;

    public String[] getPermissions() {
        return mPermissions;
    }

    public String getDeniedMessage() {
        return mDeniedMessage;
    }

    public DeniedCallback getDeniedCallback() {
        return mDeniedCallback;
    }

    public static class Builder {

        private final AcpOptions mOptions = new AcpOptions();

        public Builder setPermissions(String... permissions) {
            mOptions.mPermissions = permissions;
            return this;
        }

        /** Shown with a way to the app's settings when a permission is denied. */
        public Builder setDeniedMessage(String deniedMessage) {
            mOptions.mDeniedMessage = deniedMessage;
            return this;
        }

        public Builder setDeniedCallback(DeniedCallback deniedCallback) {
            mOptions.mDeniedCallback = deniedCallback;
            return this;
        }

        public AcpOptions build() {
            return mOptions;
        }
    }
}
