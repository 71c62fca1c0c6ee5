// Stand-in for the share-result listener of the Umeng share client (not served). A finished share
// reaches onComplete, which callers also know as onSucceed.
package share

import com.syvorix.umeng.Platform

interface ShareListener {
    fun onStart(platform: Platform?) {}
    fun onComplete(platform: Platform?) = onSucceed(platform)
    fun onSucceed(platform: Platform?) {}
    fun onError(platform: Platform?, t: Throwable)
    fun onCancel(platform: Platform?)
}
