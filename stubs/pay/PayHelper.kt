// Stand-in for Alipay/WeChat Pay (billing service): answers unpaid.
package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper

object PayHelper {
    /** Only tests set this, to act as a paid order; it is never set by the app. */
    var testResult = false

    /** payType 0 is Alipay, 1 WeChat Pay. The result comes later on the main thread. */
    fun pay(activity: Activity, payType: Int, orderInfo: String, callback: PayCallback) {
        // Ignores orderInfo and payType; no payment app opens.
        Handler(Looper.getMainLooper()).post { if (testResult) callback.onSuccess() else callback.onError("未支付") }
    }
}

interface PayCallback {
    fun onStart() {}
    fun onPending() {}
    fun onSuccess()
    fun onFail(errorStr: String) {}
    fun onError(errorStr: String) = onFail(errorStr)
    fun onCancel()
}
