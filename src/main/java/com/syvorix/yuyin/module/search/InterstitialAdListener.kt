/*
 * Receives interstitial ad show, load, failure and close callbacks and takes no action on any.
 */
package com.syvorix.yuyin.module.search

import ad.AdCallback

class InterstitialAdListener : AdCallback {
    override fun onAdShow() {
    }

    override fun onAdLoaded() {
    }

    override fun onAdFailed(errorMsg: String) {
    }

    override fun onAdClosed() {
    }
}
