// Stand-in for DialogX (dialog base): shows a dialog's view on an android.app.Dialog over the current Activity (tracked through ActivityLifecycleCallbacks); getRunningDialogs() lists the dialogs on screen.
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    private static Application app;
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static final List<BaseDialog> running = new ArrayList<>();

    protected Activity owner;
    protected Dialog window;
    protected FrameLayout root;
    protected View dialogView;
    protected boolean cancelable = true;
    protected boolean dismissed;
    protected int maskColor = 0x4D000000;
    protected OnBackPressedListener backListener;

    public static void init(Context context) {
        Application a = context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
        if (a == app) return;
        app = a;
        running.clear();
        top = new WeakReference<>(null);
        a.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity act, Bundle b) { top = new WeakReference<>(act); }
            @Override public void onActivityStarted(Activity act) {}
            @Override public void onActivityResumed(Activity act) { top = new WeakReference<>(act); }
            @Override public void onActivityPaused(Activity act) {}
            @Override public void onActivityStopped(Activity act) {}
            @Override public void onActivitySaveInstanceState(Activity act, Bundle b) {}
            @Override public void onActivityDestroyed(Activity act) {
                for (BaseDialog d : getRunningDialogs()) if (d.owner == act) d.doDismiss();
                if (top.get() == act) top = new WeakReference<>(null);
            }
        });
    }

    /** The dialogs on screen, oldest first. */
    public static List<BaseDialog> getRunningDialogs() {
        return new ArrayList<>(running);
    }

    public static Activity getTopActivity() {
        return top.get();
    }

    /** The current Activity, else the application (minified getContext). */
    public static Context o() {
        Activity a = top.get();
        return a != null ? a : app;
    }

    protected static CharSequence str(int resId) {
        return o().getString(resId);
    }

    protected static void runMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** Builds the dialog's content; called on the main thread while showing. */
    protected abstract View createView(Activity activity, FrameLayout parent);

    protected FrameLayout.LayoutParams defaultParams(Context c) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = dp(c, 32);
        return lp;
    }

    protected void showOn(Activity activity) {
        runMain(() -> {
            Activity a = activity != null ? activity : top.get();
            if (a == null || dismissed) {
                Log.w("DialogX", "no Activity to show " + getClass().getSimpleName() + " on");
                return;
            }
            owner = a;
            root = new FrameLayout(a);
            root.setBackgroundColor(maskColor);
            root.setOnClickListener(v -> { if (cancelable) doDismiss(); });
            View v = createView(a, root);
            if (dismissed) return;
            dialogView = v;
            v.setClickable(true);
            FrameLayout.LayoutParams lp = v.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) v.getLayoutParams() : defaultParams(a);
            if (lp.gravity == -1) lp.gravity = Gravity.CENTER;
            root.addView(v, lp);
            // Each dialog here gets its own android.app.Dialog window. DialogX by default adds the
            // dialog's layout into the Activity's own view tree instead. The dialog also appears
            // and goes away at once here, without DialogX's enter and exit animations.
            window = new Dialog(a, android.R.style.Theme_Translucent_NoTitleBar);
            window.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            window.setCancelable(false);
            window.setOnKeyListener((d, code, ev) -> {
                if (code != KeyEvent.KEYCODE_BACK) return false;
                if (ev.getAction() == KeyEvent.ACTION_UP && onBack()) doDismiss();
                return true;
            });
            window.setOnDismissListener(d -> running.remove(this));
            running.add(this);
            window.show();
        });
    }

    @SuppressWarnings("unchecked")
    protected boolean onBack() {
        return backListener != null ? backListener.onBackPressed(this) : cancelable;
    }

    public void doDismiss() {
        runMain(() -> {
            dismissed = true;
            running.remove(this);
            if (window != null && window.isShowing()) window.dismiss();
        });
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public View getDialogView() {
        return dialogView;
    }

    public Activity getOwnActivity() {
        return owner;
    }

    protected void applyMask() {
        if (root != null) root.setBackgroundColor(maskColor);
    }

    // --- small view helpers for the built-in dialogs ---
    protected static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, c.getResources().getDisplayMetrics());
    }

    protected static LinearLayout card(Context c, float radius) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(c, radius));
        l.setBackground(bg);
        int p = dp(c, 16);
        l.setPadding(p, p, p, p);
        return l;
    }

    protected static TextView text(Context c, float sp, boolean bold) {
        TextView t = new TextView(c);
        t.setTextColor(Color.BLACK);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (bold) t.getPaint().setFakeBoldText(true);
        int p = dp(c, 8);
        t.setPadding(p, p, p, p);
        return t;
    }

    protected static void setText(TextView t, CharSequence s) {
        if (t == null) return;
        t.setText(s);
        t.setVisibility(s == null || s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
