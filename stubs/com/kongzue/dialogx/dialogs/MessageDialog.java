// Stand-in for DialogX MessageDialog: title, message, OK and cancel buttons on a card over the current Activity; a listener returning true keeps it open.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public class MessageDialog extends BaseDialog {
    protected CharSequence title, message, okText, cancelText;
    protected OnDialogButtonClickListener<MessageDialog> okListener, cancelListener;
    protected TextView titleView, messageView, okView, cancelView;

    public MessageDialog() {
    }

    public MessageDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    public static MessageDialog build() { return new MessageDialog(); }

    public MessageDialog setTitle(CharSequence t) { title = t; refresh(); return this; }

    public MessageDialog setTitle(int resId) { return setTitle(str(resId)); }

    public MessageDialog setMessage(CharSequence m) { message = m; refresh(); return this; }

    public MessageDialog setMessage(int resId) { return setMessage(str(resId)); }

    public MessageDialog setOkButton(int resId, OnDialogButtonClickListener<MessageDialog> l) {
        okText = str(resId);
        okListener = l;
        refresh();
        return this;
    }

    public MessageDialog setCancelButton(int resId) { return setCancelButton(str(resId)); }

    public MessageDialog setCancelButton(CharSequence text) { cancelText = text; refresh(); return this; }

    public MessageDialog setCancelable(boolean c) { cancelable = c; return this; }

    public MessageDialog show() { showOn(null); return this; }

    public MessageDialog show(Activity activity) { showOn(activity); return this; }

    @Override
    protected View createView(Activity a, FrameLayout parent) {
        LinearLayout card = card(a, 12);
        card.addView(titleView = text(a, 18, true));
        card.addView(messageView = text(a, 15, false));
        addBody(a, card);
        LinearLayout buttons = new LinearLayout(a);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancelView = text(a, 15, false));
        buttons.addView(okView = text(a, 15, true));
        card.addView(buttons);
        cancelView.setOnClickListener(v -> { if (cancelListener == null || !cancelListener.onClick(this, v)) doDismiss(); });
        okView.setOnClickListener(this::onOk);
        refresh();
        return card;
    }

    /** Extra views between the message and the buttons. */
    protected void addBody(Activity a, LinearLayout card) {
    }

    protected void onOk(View v) {
        if (okListener == null || !okListener.onClick(this, v)) doDismiss();
    }

    protected void refresh() {
        runMain(() -> {
            if (titleView == null) return;
            setText(titleView, title);
            setText(messageView, message);
            setText(cancelView, cancelText);
            setText(okView, okText != null ? okText : owner.getString(android.R.string.ok));
        });
    }
}
