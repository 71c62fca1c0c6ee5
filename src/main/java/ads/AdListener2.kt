/*
 * Listener for when a splash ad is shown, closed or fails to load, with an error message on
 * failure.
 */
package ads

/**
 * Splash-ad events passed on by SplashAdLoader.
 */
interface AdListener2 {
    fun onAdShow()
    fun onAdClosed()
    fun onAdFailed(errorMsg: String)
}
