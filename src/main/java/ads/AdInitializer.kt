/*
 * Starts the WindMill ad SDK for the given application with a fixed app id string.
 */
package ads

import android.app.Application
import com.windmill.sdk.WindMillAd

/**
 * Starts the ad SDK. Called only after the user has agreed to the privacy terms.
 */
object AdInitializer {
    fun init(app: Application) {
        WindMillAd.sharedAds().startWithAppId(app, "YOUR_AD_APP_ID")
    }
}
