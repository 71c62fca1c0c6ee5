package anim

import android.view.View

/**
 * An entry animation applied to one view; FadeAnimation is one implementation.
 */
interface ViewAnimation {
    /**
     * Animates the given view.
     * @param view The view to be animated.
     */
    fun animateIn(view: View)
}
