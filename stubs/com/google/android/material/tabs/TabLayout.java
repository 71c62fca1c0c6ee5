// Stand-in for material (TabLayout): a scrollable strip of tabs (text or custom view) with a selection indicator; tapping a tab selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0, MODE_FIXED = 1, MODE_AUTO = 2;

    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final LinearLayout mStrip;
    private final Paint mIndicator = new Paint();
    private final int mMode, mIndicatorHeight;
    private final ColorStateList mTextColors;
    private Tab mSelected;

    public TabLayout(@NonNull Context context) {
        this(context, null);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // MODE_AUTO is laid out below as fixed. The library's MODE_AUTO behaves as fixed only
        // while the tabs fit, and scrolls otherwise.
        mMode = Attrs.integer(attrs, "tabMode", MODE_FIXED);
        int accent = Attrs.themeColor(context, android.R.attr.colorAccent, 0xFF03DAC5);
        mIndicator.setColor(Attrs.color(context, attrs, "tabIndicatorColor", accent));
        mIndicatorHeight = Math.round(Attrs.dim(context, attrs, "tabIndicatorHeight", Attrs.dp(context, 2)));
        ColorStateList text = Attrs.colors(context, attrs, "tabTextColor");
        int normal = text != null ? text.getDefaultColor() : 0x99000000;
        mTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
            new int[]{Attrs.color(context, attrs, "tabSelectedTextColor", text != null ? text.getColorForState(new int[]{android.R.attr.state_selected}, accent) : accent), normal});
        mStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (mSelected != null && mSelected.mView.getParent() == this && mIndicatorHeight > 0) {
                    View v = mSelected.mView;
                    // The indicator jumps straight to the selected tab's bounds. The library
                    // animates it across, and also moves it along while a bound pager is being
                    // swiped.
                    canvas.drawRect(v.getLeft(), getHeight() - mIndicatorHeight, v.getRight(), getHeight(), mIndicator);
                }
            }
        };
        addView(mStrip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(@NonNull Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        if (tab.mParent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).mPosition = i;
        boolean fixed = mMode != MODE_SCROLLABLE;
        mStrip.addView(tab.mView, position, new LinearLayout.LayoutParams(fixed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, fixed ? 1f : 0f));
        if (setSelected) tab.select();
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab t : mTabs) t.mPosition = -1;
        mTabs.clear();
        mSelected = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelected != null ? mSelected.mPosition : -1;
    }

    public void selectTab(@Nullable Tab tab) {
        Tab prev = mSelected;
        if (prev == tab) {
            // Listeners are called in the order they were added. The library calls them from the
            // last added to the first.
            if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        mSelected = tab;
        if (prev != null) prev.update();
        if (tab != null) {
            tab.update();
            View v = tab.mView;
            post(() -> smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0));
        }
        mStrip.invalidate();
        if (prev != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(prev);
        if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        final TabLayout mParent;
        final FrameLayout mView;
        private final TextView mText;
        private CharSequence mTitle;
        private View mCustomView;
        int mPosition = -1;

        Tab(TabLayout parent) {
            mParent = parent;
            Context c = parent.getContext();
            mView = new FrameLayout(c);
            int pad = Attrs.dp(c, 12);
            mView.setPadding(pad, 0, pad, 0);
            mView.setMinimumHeight(Attrs.dp(c, 48));
            mView.setOnClickListener(v -> select());
            mText = new TextView(c);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mText.setGravity(Gravity.CENTER);
            mText.setSingleLine();
            mText.setTextColor(parent.mTextColors);
            mView.addView(mText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Nullable
        public CharSequence getText() {
            return mTitle;
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            mTitle = text;
            mText.setText(text);
            return this;
        }

        @NonNull
        public Tab setText(int resId) {
            return setText(mParent.getResources().getText(resId));
        }

        @Nullable
        public View getCustomView() {
            return mCustomView;
        }

        @NonNull
        public Tab setCustomView(@Nullable View view) {
            if (mCustomView != null) mView.removeView(mCustomView);
            mCustomView = view;
            mText.setVisibility(view == null ? View.VISIBLE : View.GONE);
            if (view != null) {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                mView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            update();
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mParent.mSelected == this;
        }

        public void select() {
            mParent.selectTab(this);
        }

        void update() {
            boolean selected = isSelected();
            mView.setSelected(selected);
            mText.setSelected(selected);
            if (mCustomView != null) mCustomView.setSelected(selected);
        }
    }
}
