// Stand-in for clans fab (FloatingActionButton): a round coloured image button (fab_colorNormal, fab_size) with an optional label (fab_label) shown by its FloatingActionMenu.
package com.github.clans.fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.internal.Attrs;

public class FloatingActionButton extends ImageButton {
    public static final int SIZE_NORMAL = 0, SIZE_MINI = 1;
    private final int mSize;
    private String mLabel;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSize = Attrs.integer(attrs, "fab_size", SIZE_NORMAL);
        mLabel = Attrs.string(context, attrs, "fab_label");
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Attrs.color(context, attrs, "fab_colorNormal", 0xFFDA4336));
        setBackground(bg);
        setScaleType(ScaleType.CENTER);
        setElevation(Attrs.dp(context, 4));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Attrs.dp(getContext(), mSize == SIZE_MINI ? 40 : 56);
        setMeasuredDimension(size, size);
    }

    public String getLabelText() {
        return mLabel;
    }

    public void setLabelText(String text) {
        mLabel = text;
        if (getParent() instanceof FloatingActionMenu) ((FloatingActionMenu) getParent()).updateLabel(this);
    }
}
