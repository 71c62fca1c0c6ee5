// Stand-in for RoundedImageView: an ImageView drawn clipped to rounded corners (riv_corner_radius) or an oval (riv_oval).
package com.makeramen.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.internal.Attrs;

public class RoundedImageView extends ImageView {
    private final float mRadius;
    private final boolean mOval;
    private final Path mPath = new Path();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRadius = Attrs.dim(context, attrs, "riv_corner_radius", 0);
        mOval = Attrs.bool(attrs, "riv_oval", false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius <= 0 && !mOval) {
            super.onDraw(canvas);
            return;
        }
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mOval) mPath.addOval(r, Path.Direction.CW);
        else mPath.addRoundRect(r, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
