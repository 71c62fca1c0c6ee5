// Stand-in for material (CollapsingToolbarLayout): a FrameLayout inside an AppBarLayout; its title goes to its Toolbar, it collapses down to the Toolbar's height, and pinned/parallax children follow the bar's offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.Attrs;

public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence mTitle;
    private AppBarLayout mBar;
    private final AppBarLayout.OnOffsetChangedListener mOffsetListener = (bar, offset) -> {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            // Parallax children always move at half the offset, with no per-child multiplier read
            // from XML as Material's layout_collapseParallaxMultiplier allows.
            c.setTranslationY(lp.collapseMode == LayoutParams.COLLAPSE_MODE_PIN ? -offset : lp.collapseMode == LayoutParams.COLLAPSE_MODE_PARALLAX ? -offset * 0.5f : 0);
        }
    };

    public CollapsingToolbarLayout(@NonNull Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitle = Attrs.string(context, attrs, "title");
    }

    @Nullable
    private Toolbar toolbar() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof Toolbar) return (Toolbar) getChildAt(i);
        return null;
    }

    /**
     * The title is handed to the child Toolbar, unlike Material's CollapsingToolbarLayout, which
     * by default draws the expanding and collapsing title itself.
     */
    public void setTitle(@Nullable CharSequence title) {
        mTitle = title;
        Toolbar t = toolbar();
        if (t != null) t.setTitle(title);
    }

    @Nullable
    public CharSequence getTitle() {
        return mTitle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mTitle != null) setTitle(mTitle);
    }

    @Override
    public int getMinimumHeight() {
        Toolbar t = toolbar();
        if (t == null) return super.getMinimumHeight();
        MarginLayoutParams lp = (MarginLayoutParams) t.getLayoutParams();
        return Math.max(super.getMinimumHeight(), t.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            mBar = (AppBarLayout) getParent();
            mBar.addOnOffsetChangedListener(mOffsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBar != null) mBar.removeOnOffsetChangedListener(mOffsetListener);
        mBar = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int COLLAPSE_MODE_OFF = 0, COLLAPSE_MODE_PIN = 1, COLLAPSE_MODE_PARALLAX = 2;
        int collapseMode;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            collapseMode = Attrs.integer(attrs, "layout_collapseMode", COLLAPSE_MODE_OFF);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }
    }
}
