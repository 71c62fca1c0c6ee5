// Stand-in for DialogX CustomDialog under its older minified name: q1=show, e1()=dismiss, m1=background colour res, o1=setMaskColor, n1=setCancelable.
package com.kongzue.dialogx.dialogs;

import com.kongzue.dialogx.interfaces.OnBindView;

public class a_2 extends CustomDialog {
    public static a_2 q1(OnBindView<a_2> onBindView) {
        a_2 d = new a_2();
        d.onBindView = onBindView;
        d.showOn(null);
        return d;
    }

    public void e1() { doDismiss(); }

    public a_2 m1(int colorRes) {
        runMain(() -> { if (dialogView != null) dialogView.setBackgroundColor(dialogView.getContext().getColor(colorRes)); });
        return this;
    }

    public a_2 o1(int color) {
        setMaskColor(color);
        return this;
    }

    public a_2 n1(boolean c) {
        cancelable = c;
        return this;
    }
}
