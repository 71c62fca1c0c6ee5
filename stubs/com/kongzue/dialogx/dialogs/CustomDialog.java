// Stand-in for DialogX CustomDialog: shows an OnBindView's layout over the current Activity; onBind runs before show() returns. Minified name: E=context.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CustomDialog extends BaseDialog {
    @SuppressWarnings("rawtypes")
    protected OnBindView onBindView;

    public CustomDialog() {
        maskColor = 0;
    }

    public static CustomDialog show(OnBindView<CustomDialog> onBindView) {
        CustomDialog d = new CustomDialog();
        d.onBindView = onBindView;
        d.showOn(null);
        return d;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected View createView(Activity activity, FrameLayout parent) {
        View v = onBindView.createView(activity, parent);
        onBindView.onBind(this, v);
        return v;
    }

    public CustomDialog setMaskColor(int color) {
        maskColor = color;
        runMain(this::applyMask);
        return this;
    }

    public CustomDialog setCancelable(boolean c) {
        cancelable = c;
        return this;
    }

    public void dismiss() { doDismiss(); }

    public Context E() {
        return owner != null ? owner : o();
    }
}
