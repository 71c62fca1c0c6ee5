/*
 * Receives banner ad load, failure, click and close callbacks and ignores every one of them.
 */
package com.syvorix.yuyin.module.search

import callback.AdListener

class BannerAdListener : AdListener {
    override fun onAdLoaded() {
    }

    override fun onAdFailed(errorMsg: String) {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

}
