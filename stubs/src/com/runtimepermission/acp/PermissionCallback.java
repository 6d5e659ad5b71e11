/* Stand-in for Acp (runtime permissions): another name some callers give AcpListener. */
package com.runtimepermission.acp;

public interface PermissionCallback extends AcpListener {
}
