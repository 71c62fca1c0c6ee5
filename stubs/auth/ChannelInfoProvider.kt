// Stand-in for the Umeng share and QQ/WeChat sign-in client (not served): sign-in answers cancelled; sharing hands the
// page to the system share sheet (no QQ or WeChat here) and answers complete.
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
    fun share(activity: Activity?, platform: Platform, action: ShareAction, listener: ShareListener) {
        val web = action.web
        if (activity == null || web == null) return later { listener.onCancel(platform) }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, web.title).putExtra(Intent.EXTRA_TEXT, web.url)
        activity.startActivity(Intent.createChooser(send, web.title))
        later { listener.onComplete(platform) }
    }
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
