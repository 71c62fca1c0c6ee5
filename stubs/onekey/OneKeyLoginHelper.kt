// Stand-in for the carrier one-key login SDK (not served): login never starts, so the user signs in by phone.
package onekey

import android.app.Activity

class OneKeyLoginHelper(activity: Activity) {
    fun login() {}
    fun destroy() {}
}
