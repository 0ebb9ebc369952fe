/*
 * On the first setJs call that finds a BaseWebChromeClient, it registers itself for progress
 * callbacks. After that it runs the latest script whenever a page other than about:blank reports
 * 100% progress.
 */
package utils.web

import android.webkit.WebView
import utils.web.callbacks.OnUrlOrProgressChanged

/**
 * Runs the given script in every page that [webView] finishes loading. The WebView's chrome
 * client must be a [BaseWebChromeClient], set through [webChromeClientCompat].
 */
class JsLoader(private val webView: WebView) : OnUrlOrProgressChanged {

    private var js: String? = null
    /**
     * Stays false while the chrome client is not a BaseWebChromeClient, so a later setJs tries
     * again.
     */
    private var registered = false

    /**
     * A null script stops the injection into later pages.
     */
    fun setJs(js: String?) {
        this.js = js
        if (!registered) {
            (webView.webChromeClientCompat as? BaseWebChromeClient)?.let {
                it.addOnUrlOrProgressChangedCallback(this)
                registered = true
            }
        }
    }

    override fun onProgressChanged(url: String, progress: Int) {
        // Read once into a local, so the null check and the call use the same value.
        val script = js
        if (progress == 100 && url != WebConstants.ABOUT_BLANK && script != null) {
            webView.evaluateJavascript(script, null)
        }
    }
}
