// Stand-in for XXPermissions (result callback): onGranted gets the granted ones (allGranted when none is missing); onDenied the missing ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
