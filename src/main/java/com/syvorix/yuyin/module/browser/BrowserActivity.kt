/*
 * Shows a web page inside the app, with a toolbar that takes the page title and a progress bar
 * that tracks loading. The launching intent is read first to fill the shared title and url fields,
 * and only then are the view and chrome clients attached and the page loaded. The inner clients
 * write back into the toolbar, the progress bar and the retry flag. The back key walks the page
 * history, and a menu item hands the current url to another app.
 */
package com.syvorix.yuyin.module.browser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.drake.logcat.LogCat
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBrowserBinding
import com.syvorix.yuyin.widget.BrowserView
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import app.ui.util.setupToolbar
import java.net.URLDecoder

class BrowserActivity : BaseActivity<ActivityBrowserBinding>(R.layout.activity_browser) {
    private var title: String = ""
    private var url: String = ""
    /**
     * Set by the first load error and never cleared, so a page is retried at most once while this
     * activity lives.
     */
    private var errorReloaded = false

    inner class ChromeClient(webView: BrowserView) : BrowserView.ChromeClient(webView) {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            binding.loadingbarProgress.setProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
            receivedTitle?.let {
                title = it
                binding.toolbar.title = it
            }
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {}
    }

    inner class ViewClient : BrowserView.ViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.loadingbarProgress.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding.loadingbarProgress.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String,
        ) {
            // Reload the page once a load error has been reported
            if (errorReloaded) return
            errorReloaded = true
            // A zero delay still defers the reload until after this error callback has returned.
            Handler().postDelayed({
                reloadWebView()
            }, 0)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling stops the load on any certificate error, whatever kind it is.
            handler.cancel()
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar)
        // This must run before loadUrl, since it is what fills url.
        handleIntent(intent)
        binding.viewBrowser.setLifecycleOwner(this)
        // The clients are attached before the first load so that its progress and title callbacks
        // reach the toolbar and bar.
        binding.viewBrowser.setBrowserViewClient(ViewClient())
        binding.viewBrowser.setBrowserChromeClient(ChromeClient(binding.viewBrowser))
        binding.viewBrowser.loadUrl(url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.browser, menu)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through page history first and closes the activity only when there is no page
        // to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.viewBrowser.canGoBack()) {
            binding.viewBrowser.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_open_other_browser) {
            val intent = Intent()
            val content: Uri = Uri.parse(url)
            intent.data = content
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        }
        // Returning true reports every item as handled, including ones that open nothing.
        return true
    }

    fun handleIntent(intent: Intent?) {
        intent ?: return
        // Links carry title and url as query parameters, other launches as extras
        intent.data?.let {
            title = "${it.getQueryParameter("title")}"
            url = "${it.getQueryParameter("url")}"
        } ?: kotlin.run {
            title = "${intent.getStringExtra("title")}"
            url = "${intent.getStringExtra("url")}"
        }
        if (intent.data == null) url = URLDecoder.decode(url, "UTF-8")
        LogCat.g("load url : $url")
    }

    private fun reloadWebView() {
        binding.viewBrowser.reload()
    }

    companion object {
        fun start(activity: Activity?, url: String?, title: String? = null) {
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra("url", url)
            // An empty or null title is left out of the extras, and the page's own title can then
            // replace it.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title)
            }
            activity?.startActivity(intent)
        }
    }
}
