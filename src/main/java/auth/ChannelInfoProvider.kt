// Stand-in for the Umeng share and QQ/WeChat sign-in client (not served): sign-in and share answer cancelled.
package auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.syvorix.umeng.Platform
import com.umeng.socialize.ShareAction
import share.ShareListener

object ChannelInfoProvider {
    val instance get() = this
    fun init(app: Application, logEnable: Boolean) {}
    fun channel(context: Context) = "official"
    fun authorize(activity: Activity, platform: Platform, callback: ThirdPartyAuthCallback) = later { callback.onCancel(platform) }
    fun share(activity: Activity?, platform: Platform, action: ShareAction, listener: ShareListener) = later { listener.onCancel(platform) }
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
    private fun later(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
}

interface ThirdPartyAuthCallback {
    fun onSucceed(platform: Platform?, result: ThirdPartyAuthResult?) {}
    fun onSuccess(platform: Platform?, result: ThirdPartyAuthResult?) {}
    fun onError(platform: Platform?, t: Throwable)
    fun onCancel(platform: Platform?)
}

class ThirdPartyAuthResult(val qqToken: String? = null, val wechatToken: String? = null)
