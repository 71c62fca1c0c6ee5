// Stand-in for androidx.cardview (CardView): a FrameLayout drawn as a rounded card (cardCornerRadius, cardBackgroundColor, cardElevation from XML).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.Attrs;

public class CardView extends FrameLayout {
    public CardView(@NonNull Context context) {
        this(context, null);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            // Without cardBackgroundColor the card is always white. The real CardView picks a
            // light or dark default from the theme.
            card.setColor(Attrs.color(context, attrs, "cardBackgroundColor", 0xFFFFFFFF));
            card.setCornerRadius(Attrs.dim(context, attrs, "cardCornerRadius", Attrs.dp(context, 2)));
            setBackground(card);
        }
        setElevation(Attrs.dim(context, attrs, "cardElevation", Attrs.dp(context, 2)));
        setClipToOutline(true);
    }
}
