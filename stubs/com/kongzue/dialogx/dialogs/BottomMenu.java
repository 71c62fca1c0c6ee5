// Stand-in for DialogX BottomMenu: a bottom sheet over the current Activity listing the menu items; a tap reports (dialog, text, index) and closes unless the listener returns true.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {
    protected final List<CharSequence> menus = new ArrayList<>();
    protected CharSequence title, buttonText;
    protected int selection = -1;
    protected OnMenuItemClickListener<BottomMenu> itemListener;
    protected OnDialogButtonClickListener<BottomMenu> buttonListener;
    protected TextView titleView;

    public static BottomMenu build() { return new BottomMenu(); }

    public static BottomMenu show(List<? extends CharSequence> items) { return build().setMenuList(items).show(); }

    public static BottomMenu show(CharSequence[] items) { return show(Arrays.asList(items)); }

    public BottomMenu setMenuList(List<? extends CharSequence> items) {
        menus.clear();
        menus.addAll(items);
        return this;
    }

    public BottomMenu setMenuList(CharSequence[] items) { return setMenuList(Arrays.asList(items)); }

    public BottomMenu setTitle(CharSequence t) {
        title = t;
        runMain(() -> setText(titleView, title));
        return this;
    }

    public BottomMenu setTitle(int resId) { return setTitle(str(resId)); }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener<BottomMenu> l) { itemListener = l; return this; }

    public BottomMenu setCancelButton(CharSequence text, OnDialogButtonClickListener<BottomMenu> l) {
        buttonText = text;
        buttonListener = l;
        return this;
    }

    public BottomMenu setCancelButton(int resId, OnDialogButtonClickListener<BottomMenu> l) { return setCancelButton(str(resId), l); }

    public BottomMenu setSelection(int index) { selection = index; return this; }

    public BottomMenu show() { showOn(null); return this; }

    @Override
    protected FrameLayout.LayoutParams defaultParams(android.content.Context c) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected View createView(Activity a, FrameLayout parent) {
        LinearLayout card = card(a, 16);
        card.addView(titleView = text(a, 16, true));
        setText(titleView, title);
        LinearLayout list = new LinearLayout(a);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menus.size(); i++) {
            final int index = i;
            final CharSequence item = menus.get(i);
            TextView t = text(a, 16, i == selection);
            t.setText(item);
            t.setMinHeight(dp(a, 48));
            t.setGravity(Gravity.CENTER_VERTICAL);
            if (i == selection) t.setTextColor(Color.BLUE);
            t.setOnClickListener(v -> { if (itemListener == null || !itemListener.onClick(this, item, index)) doDismiss(); });
            list.addView(t);
        }
        ScrollView scroll = new ScrollView(a);
        scroll.addView(list);
        card.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (buttonText != null) {
            TextView b = text(a, 16, true);
            b.setText(buttonText);
            b.setGravity(Gravity.CENTER);
            b.setOnClickListener(v -> { if (buttonListener == null || !buttonListener.onClick(this, v)) doDismiss(); });
            card.addView(b);
        }
        return card;
    }
}
