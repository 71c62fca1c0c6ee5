// Stand-in for the Umeng share SDK (not served): sharing answers cancelled, so the content goes nowhere.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.media.UMWeb

class ShareAction(activity: Activity) {
    fun withMedia(web: UMWeb) = this
}
