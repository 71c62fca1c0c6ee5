// Stand-in for the WindMill ad SDK (not served): every ad fails to load.
package com.windmill.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

object WindMillAd {
    fun sharedAds() = this
    /**
     * Starts nothing; the real call initializes the SDK.
     */
    fun startWithAppId(context: Context, appId: String) = true
}

class WindMillError(val message: String?)

/** Reports the load failure later on the main thread, never inside loadAd itself. */
internal fun postNoAd(onError: (WindMillError) -> Unit) {
    Handler(Looper.getMainLooper()).post { onError(WindMillError("no ad")) }
}
