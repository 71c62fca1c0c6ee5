// Stand-in for material (MaterialCardView): a CardView.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * Stroke and checkable attributes are never read, unlike Material's card.
 */
public class MaterialCardView extends CardView {
    public MaterialCardView(@NonNull Context context) {
        super(context);
    }

    public MaterialCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
