// Stand-in for the Umeng share SDK (not served): no sign-in result ever comes back, so results are ignored.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

object UMShareAPI {
    @JvmStatic fun get(context: Context) = this
    /**
     * Drops the result, which the real SDK passes to its callbacks.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
