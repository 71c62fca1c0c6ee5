// Stand-in for clans fab (FloatingActionMenu): a menu button at the bottom right; tapping it opens or closes the menu, showing or hiding the FloatingActionButtons declared inside it (stacked above it, each with its label).
package com.github.clans.fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;
import java.util.HashMap;

public class FloatingActionMenu extends ViewGroup {
    private final FloatingActionButton mMenuButton;
    private final ArrayList<FloatingActionButton> mButtons = new ArrayList<>();
    private final HashMap<FloatingActionButton, TextView> mLabels = new HashMap<>();
    private final int mSpacing, mLabelGap;
    private boolean mOpened, mClosedOnTouchOutside;
    private OnMenuToggleListener mToggleListener;

    public interface OnMenuToggleListener {
        void onMenuToggle(boolean opened);
    }

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = Attrs.dp(context, 12);
        mLabelGap = Attrs.dp(context, 8);
        mMenuButton = new FloatingActionButton(context);
        GradientDrawable bg = (GradientDrawable) mMenuButton.getBackground();
        bg.setColor(Attrs.color(context, attrs, "menu_colorNormal", 0xFFDA4336));
        int icon = Attrs.res(attrs, "menu_icon");
        mMenuButton.setImageResource(icon != 0 ? icon : android.R.drawable.ic_input_add);
        mMenuButton.setOnClickListener(v -> toggle(true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof FloatingActionButton) mButtons.add((FloatingActionButton) getChildAt(i));
        addView(mMenuButton);
        for (FloatingActionButton b : mButtons) {
            updateLabel(b);
            b.setVisibility(GONE);
        }
    }

    void updateLabel(FloatingActionButton b) {
        TextView label = mLabels.get(b);
        String text = b.getLabelText();
        if (label == null && text != null && !text.isEmpty()) {
            label = new TextView(getContext());
            // Label text size, colours, padding and corners are fixed in this stub, where the
            // library reads them from the menu's menu_labels_ attributes.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setTextColor(0xFFFFFFFF);
            int p = Attrs.dp(getContext(), 8);
            label.setPadding(p, p / 2, p, p / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF333333);
            bg.setCornerRadius(p / 2f);
            label.setBackground(bg);
            label.setOnClickListener(v -> b.performClick());
            label.setVisibility(b.getVisibility());
            mLabels.put(b, label);
            addView(label);
        }
        if (label != null) label.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        for (FloatingActionButton b : mButtons) {
            TextView label = mLabels.get(b);
            w = Math.max(w, mMenuButton.getMeasuredWidth() / 2 + b.getMeasuredWidth() / 2 + (label != null ? mLabelGap + label.getMeasuredWidth() : 0));
            h += b.getMeasuredHeight() + mSpacing;
        }
        w = Math.max(w, mMenuButton.getMeasuredWidth()) + getPaddingLeft() + getPaddingRight();
        h += mMenuButton.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mw = mMenuButton.getMeasuredWidth(), mh = mMenuButton.getMeasuredHeight();
        int right = r - l - getPaddingRight(), bottom = b - t - getPaddingBottom(), cx = right - mw / 2;
        mMenuButton.layout(right - mw, bottom - mh, right, bottom);
        int y = bottom - mh - mSpacing;
        for (FloatingActionButton fab : mButtons) {
            int fw = fab.getMeasuredWidth(), fh = fab.getMeasuredHeight();
            fab.layout(cx - fw / 2, y - fh, cx - fw / 2 + fw, y);
            TextView label = mLabels.get(fab);
            if (label != null) {
                int lw = label.getMeasuredWidth(), lh = label.getMeasuredHeight(), lr = cx - fw / 2 - mLabelGap, lt = y - fh / 2 - lh / 2;
                label.layout(lr - lw, lt, lr, lt + lh);
            }
            y -= fh + mSpacing;
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void open(boolean animate) {
        if (!mOpened) toggle(animate);
    }

    public void close(boolean animate) {
        if (mOpened) toggle(animate);
    }

    /**
     * animate is ignored in this stub, so buttons, labels and the menu icon's 45-degree turn
     * change at once, where the library animates them when animate is true.
     */
    public void toggle(boolean animate) {
        mOpened = !mOpened;
        int v = mOpened ? VISIBLE : GONE;
        for (FloatingActionButton b : mButtons) {
            b.setVisibility(v);
            TextView label = mLabels.get(b);
            if (label != null) label.setVisibility(v);
        }
        mMenuButton.setRotation(mOpened ? 45 : 0);
        if (mToggleListener != null) mToggleListener.onMenuToggle(mOpened);
    }

    public void setClosedOnTouchOutside(boolean close) {
        mClosedOnTouchOutside = close;
    }

    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        mToggleListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOpened && mClosedOnTouchOutside) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) close(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
