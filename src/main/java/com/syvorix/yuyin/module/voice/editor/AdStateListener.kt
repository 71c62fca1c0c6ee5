/*
 * Receives ad events and ignores them, since every callback has an empty body.
 */
package com.syvorix.yuyin.module.voice.editor

import ad.AdCallback

class AdStateListener : AdCallback {
    override fun onAdLoaded() {}

    override fun onAdFailed(errorMsg: String) {}

    override fun onAdShow() {}

    override fun onAdClosed() {}
}
