// Stand-in for material (NavigationBarView): a bar of menu items (app:menu, inflateMenu or getMenu().add), icon over title, one of them selected; tapping an item asks the listener and selects it when the listener agrees.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.Attrs;

public abstract class NavigationBarView extends FrameLayout {
    private final Menu mMenu;
    private final LinearLayout mBar;
    private final ColorStateList mIconTint, mTextColor;
    private OnItemSelectedListener mSelectedListener;
    private OnItemReselectedListener mReselectedListener;
    private int mSelectedId = View.NO_ID;

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(@NonNull MenuItem item);
    }

    public NavigationBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new PopupMenu(context, this).getMenu();
        mBar = new LinearLayout(context);
        addView(mBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        int accent = Attrs.themeColor(context, android.R.attr.colorPrimary, 0xFF6200EE);
        ColorStateList fallback = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{accent, 0x99000000});
        ColorStateList icon = Attrs.colors(context, attrs, "itemIconTint"), text = Attrs.colors(context, attrs, "itemTextColor");
        mIconTint = icon != null ? icon : fallback;
        mTextColor = text != null ? text : fallback;
        int menu = Attrs.res(attrs, "menu");
        if (menu != 0) inflateMenu(menu);
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        rebuild();
    }

    @NonNull
    public Menu getMenu() {
        return mMenu;
    }

    /**
     * Every menu item gets a cell, whereas Material's bar refuses items beyond its maximum count.
     */
    private void rebuild() {
        mBar.removeAllViews();
        Context c = getContext();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            if (mSelectedId == View.NO_ID) mSelectedId = item.getItemId();
            LinearLayout cell = new LinearLayout(c);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int pad = Attrs.dp(c, 6);
            cell.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(item.getIcon());
            cell.addView(icon, new LinearLayout.LayoutParams(Attrs.dp(c, 24), Attrs.dp(c, 24)));
            TextView title = new TextView(c);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setSingleLine();
            cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setOnClickListener(v -> select(item));
            mBar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        update();
    }

    private void update() {
        for (int i = 0; i < mBar.getChildCount() && i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            boolean on = item.getItemId() == mSelectedId;
            item.setCheckable(true).setChecked(on);
            int[] state = on ? new int[]{android.R.attr.state_checked} : new int[0];
            ViewGroup cell = (ViewGroup) mBar.getChildAt(i);
            cell.setSelected(on);
            ((ImageView) cell.getChildAt(0)).setColorFilter(mIconTint.getColorForState(state, mIconTint.getDefaultColor()));
            ((TextView) cell.getChildAt(1)).setTextColor(mTextColor.getColorForState(state, mTextColor.getDefaultColor()));
        }
    }

    private void select(MenuItem item) {
        if (mReselectedListener != null && item.getItemId() == mSelectedId) {
            mReselectedListener.onNavigationItemReselected(item);
            return;
        }
        if (mSelectedListener == null || mSelectedListener.onNavigationItemSelected(item)) {
            mSelectedId = item.getItemId();
            update();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBar.getChildCount() != mMenu.size()) rebuild();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getSelectedItemId() {
        return mSelectedId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (mBar.getChildCount() != mMenu.size()) rebuild();
        if (item != null) select(item);
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setOnItemReselectedListener(@Nullable OnItemReselectedListener listener) {
        mReselectedListener = listener;
    }
}
