// Stand-in for XXPermissions (request description): may explain the permissions before asking (run continueRequest to go on, breakRequest to stop) and is told when asking starts and ends.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionDescription {
    default void askWhetherRequestPermission(Activity activity, List<String> permissions, Runnable continueRequest, Runnable breakRequest) {
        continueRequest.run();
    }

    default void onRequestPermissionStart(Activity activity, List<String> permissions) {
    }

    default void onRequestPermissionEnd(Activity activity, List<String> permissions) {
    }
}
