/*
 * Slides a CoordinatorLayout child out past the bottom edge when content scrolls down, and back
 * when it scrolls up. onStartNestedScroll accepts only vertical nested scrolls and records, once,
 * how far the view must travel to leave the layout. onNestedPreScroll then starts hide, show or a
 * cancel depending on dy and three flags. The hiding, showing and visible flags are written by the
 * animator listeners, and currentAnimator keeps the latest animation so a reversal can cancel it.
 */
package com.syvorix.yuyin.util.recyclerview

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout

import android.view.animation.AccelerateDecelerateInterpolator

import kotlin.math.abs

class FabBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * Distance from the view's top to the layout's bottom, where 0 means not yet recorded. A
     * layout height of 1000 with the view at y 850 gives 150, the translation that moves the view
     * just off screen.
     */
    private var hiddenOffset = 0f
    private var hiding = false
    private var showing = false
    private var visible = true
    private var currentAnimator: ViewPropertyAnimator? = null
    private companion object {
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    }
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        nestedScrollType: Int,
    ): Boolean {
        //判断方向
        if (child.visibility == View.VISIBLE && hiddenOffset == 0f) {
            // Store the offset when FAB is visible
            hiddenOffset = (coordinatorLayout.height - child.y)
        }
        // Returning false for horizontal scrolls means onNestedPreScroll is not called for them.
        return nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
    }

    private fun hide(view: View) {
        currentAnimator = view.animate()
            .translationY(hiddenOffset)
            .setInterpolator(interpolator)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    hiding = false
                }

                // Animator calls this after onAnimationCancel as well, so an interrupted hide
                // still clears visible and lets the next upward scroll run show.
                override fun onAnimationEnd(animation: Animator) {
                    if (hiding) hiding = false
                    visible = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    hiding = true
                }
            })
        currentAnimator?.start()
    }

    private fun show(view: View) {
        currentAnimator = view.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(300)
            .setListener(ShowAnimatorListener(view, this@FabBehavior))

        currentAnimator?.start()
    }

    private class ShowAnimatorListener(
        private val view: View,
        private val behavior: FabBehavior
    ) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
            behavior.showing = false
        }

        /**
         * After a cancel, showing is already false here, so an interrupted show leaves visible
         * false and the show can be started again.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (behavior.showing) {
                behavior.showing = false
                behavior.visible = true
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            view.visibility=View.VISIBLE
            behavior.showing = true
        }
    }
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Scroll steps of 20 px or less change nothing.
        if (abs(dy) > 20) {
            // Branches are tried in order and only the first match runs. The cancel branches only
            // stop the animation, leaving the view at its current translation.
            when {
                dy >= 0 && !hiding && child.visibility ==View.VISIBLE -> {
                    // Scrolling down
                    hide(child)
                }
                dy < 0 && !showing && !visible -> {
                    // Scrolling up
                    show(child)
                }

                dy >= 0 && showing -> {
                    // Scrolling down
                    currentAnimator!!.cancel()
                }

                dy < 0 && hiding -> {
                    currentAnimator!!.cancel()
                }
            }
        }
    }

}
