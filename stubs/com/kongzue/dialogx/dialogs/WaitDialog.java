// Stand-in for DialogX WaitDialog: one progress dialog with a message over the current Activity until dismissed; show() on a shown one updates its message.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    protected CharSequence message;
    protected TextView messageView;

    public WaitDialog() {
        cancelable = false;
    }

    public static WaitDialog build() { return new WaitDialog(); }

    public WaitDialog setMessageContent(CharSequence m) {
        message = m;
        runMain(() -> setText(messageView, message));
        return this;
    }

    public WaitDialog setMessageContent(int resId) { return setMessageContent(str(resId)); }

    public WaitDialog setOnBackPressedListener(OnBackPressedListener<WaitDialog> l) { backListener = l; return this; }

    public WaitDialog show() {
        WaitDialog old = current;
        current = this;
        if (old != null && old != this) old.doDismiss();
        showOn(null);
        return this;
    }

    public static WaitDialog show(CharSequence message) {
        WaitDialog c = current;
        if (c != null && !c.dismissed) return c.setMessageContent(message);
        return build().setMessageContent(message).show();
    }

    public static void dismiss() {
        WaitDialog c = current;
        current = null;
        if (c != null) c.doDismiss();
    }

    @Override
    protected FrameLayout.LayoutParams defaultParams(android.content.Context c) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected View createView(Activity a, FrameLayout parent) {
        LinearLayout card = card(a, 12);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.addView(new ProgressBar(a));
        card.addView(messageView = text(a, 14, false));
        setText(messageView, message);
        return card;
    }
}
