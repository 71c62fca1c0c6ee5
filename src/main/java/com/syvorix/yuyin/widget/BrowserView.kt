package com.syvorix.yuyin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import fenvofen.NestedScrollWebView

/**
 * The in-app browser: a nested-scrolling web view that pauses, resumes and is destroyed with its
 * lifecycle owner, with client bases its screen extends.
 */
@SuppressLint("SetJavaScriptEnabled")
class BrowserView(context: Context, attrs: AttributeSet?) : NestedScrollWebView(context, attrs), LifecycleEventObserver {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                destroy()
            }
            else -> {}
        }
    }

    fun setBrowserViewClient(client: ViewClient) {
        webViewClient = client
    }

    fun setBrowserChromeClient(client: ChromeClient) {
        webChromeClient = client
    }

    open class ViewClient : WebViewClient()

    open class ChromeClient(webView: BrowserView) : WebChromeClient()
}
