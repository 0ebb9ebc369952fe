/*
 * Callback receiving a WebView and integer progress, notified via CallbacksRegistry.
 */
package utils.web

import android.webkit.WebView

interface OnProgressChanged {
    fun onProgressChanged(webView: WebView, newProgress: Int)
}
