/*
 * Applies one set of WebView settings and installs a chrome client and a view client that hand
 * console messages, progress and load errors to the three lambdas given at construction. execute
 * must be called once per WebView before loading content, because the clients it installs replace
 * any set earlier.
 */
package utils.web

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SetupWebViewWithDefaults(
        private val onError: (String) -> Unit,
        private val onConsoleMessage: (String) -> Unit,
        private val onPageProgressChanged: (Int) -> Unit,
        // With false, a link to a new window or a script's window.open loads in this WebView, as
        // no client here creates windows; with true such a window is not opened.
        private val supportMultipleWindows: Boolean = true
) {

    /**
     * The settings are applied first and the two clients after, so a load started later already
     * has both clients.
     */
    fun execute(webView: WebView) = with(webView) {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setGeolocationEnabled(true)
            setSupportMultipleWindows(supportMultipleWindows)
        }
        setWebChromeClient(WebChromeClientImpl())
        setWebViewClient(WebViewClientImpl())
    }

    private inner class WebChromeClientImpl : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                val message = it.message() + " -- From line "
                        .plus(it.lineNumber())
                        .plus(" of ")
                        .plus(it.sourceId())
                Log.e(TAG, message)
                onConsoleMessage(message)
            }

            // Returning true marks the message as handled, so WebView does not log it on its own.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            onPageProgressChanged(newProgress)
        }
    }

    private inner class WebViewClientImpl : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Runs for main-frame and subresource failures alike, because request.isForMainFrame
            // is not checked. A null description is passed on as an empty string.
            onError(error.description?.toString() ?: "")
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true cancels the navigation, so only https URLs are followed in this
            // WebView. Links with http or any other scheme are dropped with no callback.
            return request.url.scheme != "https"
        }
    }

    companion object {
        const val TAG: String = "SetupWebView"
    }

}
