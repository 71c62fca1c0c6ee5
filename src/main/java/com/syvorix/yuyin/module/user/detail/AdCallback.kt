/*
 * Implements ad.AdCallback with empty handlers, so show, load, close and failure events are
 * ignored.
 */
package com.syvorix.yuyin.module.user.detail

class AdCallback: ad.AdCallback {
    override fun onAdShow() {

    }

    override fun onAdLoaded() {

    }

    override fun onAdClosed() {

    }

    override fun onAdFailed(errorMsg: String) {

    }
}
