// Stand-in for the Umeng share SDK's share request (not served): it holds the web page to share.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.media.UMWeb

/**
 * Never shares; the real ShareAction sends to a platform.
 */
class ShareAction(activity: Activity) {
    var web: UMWeb? = null
        private set

    fun withMedia(web: UMWeb) = apply { this.web = web }
}
