// Stand-in for XXPermissions (permission requests): grants are read from the platform (checkSelfPermission; Environment.isExternalStorageManager and Settings.canDrawOverlays for the special ones). Runtime permissions not yet granted are reported denied at once (no system prompt is raised); a special one opens its settings page and is checked again when the Activity resumes. Minified names: s=with, p=permission, k=interceptor, d=description, q=request, n=isGranted.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor = new OnPermissionInterceptor() {};
    private OnPermissionDescription description = new OnPermissionDescription() {};

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static XXPermissions s(Context context) { return with(context); }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions p(String permission) { return permission(permission); }

    public XXPermissions interceptor(OnPermissionInterceptor i) {
        if (i != null) interceptor = i;
        return this;
    }

    public XXPermissions k(OnPermissionInterceptor i) { return interceptor(i); }

    public XXPermissions description(OnPermissionDescription d) {
        if (d != null) description = d;
        return this;
    }

    public XXPermissions d(OnPermissionDescription d) { return description(d); }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            boolean granted;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p)) granted = storageManager(context);
            else if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) granted = Settings.canDrawOverlays(context);
            else granted = context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    private static boolean storageManager(Context context) {
        try {
            return Environment.isExternalStorageManager();
        } catch (RuntimeException e) { // a test host that knows no package for the app's uid: its grant list decides
            return context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean n(Context context, String... permissions) { return isGranted(context, permissions); }

    public void q(OnPermissionCallback callback) { request(callback); }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = denied(all);
        if (missing.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        description.askWhetherRequestPermission(activity, missing, () -> {
            description.onRequestPermissionStart(activity, missing);
            String action = null;
            if (missing.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            else if (missing.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            if (activity == null || action == null) {
                finish(activity, all, missing, callback);
                return;
            }
            Application app = activity.getApplication();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(Activity a) {
                    if (a != activity) return;
                    app.unregisterActivityLifecycleCallbacks(this);
                    finish(activity, all, missing, callback);
                }
                @Override public void onActivityDestroyed(Activity a) { if (a == activity) app.unregisterActivityLifecycleCallbacks(this); }
                @Override public void onActivityCreated(Activity a, Bundle b) {}
                @Override public void onActivityStarted(Activity a) {}
                @Override public void onActivityPaused(Activity a) {}
                @Override public void onActivityStopped(Activity a) {}
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            });
            activity.startActivity(new Intent(action, Uri.parse("package:" + activity.getPackageName())));
        }, () -> deliver(activity, all, callback));
    }

    private void finish(Activity activity, List<String> all, List<String> asked, OnPermissionCallback callback) {
        description.onRequestPermissionEnd(activity, asked);
        deliver(activity, all, callback);
    }

    private void deliver(Activity activity, List<String> all, OnPermissionCallback callback) {
        List<String> denied = denied(all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        // doNotAskAgain is always false here. The library reports true when a denied permission
        // can no longer be prompted for.
        if (!denied.isEmpty()) interceptor.deniedPermissionRequest(activity, all, denied, false, callback);
    }

    private List<String> denied(List<String> list) {
        List<String> out = new ArrayList<>();
        for (String p : list) if (!isGranted(context, p)) out.add(p);
        return out;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
