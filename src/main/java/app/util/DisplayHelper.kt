/*
 * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncation.
 * Example: 10dp at density 2.625 gives 26.75, which becomes 26.
 */
package app.util

import android.content.Context

object DisplayHelper {

		/**
		 * Dp2px
		 */
		fun dpToPx(context: Context,dp : Float) =
			(dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
