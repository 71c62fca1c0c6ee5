// Stand-in for the share-result listener of the Umeng share client (not served): only onCancel is ever called.
package share

import com.syvorix.umeng.Platform

interface ShareListener {
    fun onStart(platform: Platform?) {}
    fun onComplete(platform: Platform?) {}
    fun onSucceed(platform: Platform?) {}
    fun onError(platform: Platform?, t: Throwable)
    fun onCancel(platform: Platform?)
}
