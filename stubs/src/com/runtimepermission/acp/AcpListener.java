/* Stand-in for Acp (runtime permissions): told whether the requested permissions were granted. */
package com.runtimepermission.acp;

import java.util.List;

public interface AcpListener {

    void onGranted();

    void onDenied(List<String> permissions);
}
