/*
 * Fades a view from the configured starting alpha up to fully opaque over 300 milliseconds
 * whenever animateIn is called.
 */
package anim

import android.animation.ObjectAnimator
import android.view.View

class FadeAnimation(private val alpha: Float = DEFAULT_ALPHA) : ViewAnimation {
    companion object {
        private const val DEFAULT_ALPHA = 0f
    }

    override fun animateIn(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", alpha, 1f).setDuration(300).start()
    }
}
