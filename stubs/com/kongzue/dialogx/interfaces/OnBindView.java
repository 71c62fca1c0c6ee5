// Stand-in for DialogX (custom-layout binder): inflates its layout (or takes a ready view) and hands it to onBind; j is the minified name of onBind.
package com.kongzue.dialogx.interfaces;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnBindView<D> {
    private final int layoutResId;
    private final View customView;

    public OnBindView(int layoutResId) {
        this.layoutResId = layoutResId;
        this.customView = null;
    }

    public OnBindView(View customView) {
        this.layoutResId = 0;
        this.customView = customView;
    }

    public View createView(Context context, ViewGroup parent) {
        return customView != null ? customView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    public void onBind(D dialog, View v) {
        j(dialog, v);
    }

    public void j(D dialog, View v) {
    }
}
