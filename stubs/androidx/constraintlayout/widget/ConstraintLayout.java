// Stand-in for androidx.constraintlayout (ConstraintLayout): lays its children out like a FrameLayout (layout_gravity and margins; no constraint solving).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A 0dp width or height, which ConstraintLayout reads as match-constraints, gives a zero-sized
 * child in this FrameLayout.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
