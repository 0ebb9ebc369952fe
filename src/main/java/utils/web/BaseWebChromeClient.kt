/*
 * Forwards WebView load progress, paired with the page's current URL, to listeners added through
 * addOnUrlOrProgressChangedCallback. Delivery goes through OnUrlOrProgressChangedCallbacks, which
 * runs in the given lifecycle owner's scope.
 */
package utils.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import utils.web.callbacks.OnUrlOrProgressChanged
import utils.web.callbacks.OnUrlOrProgressChangedCallbacks

open class BaseWebChromeClient(lifecycleOwner: LifecycleOwner) : WebChromeClient() {

    private val onUrlOrProgressChangedCallbacks = OnUrlOrProgressChangedCallbacks(lifecycleOwner)

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress reports made while the WebView has no URL are dropped, so listeners never see a
        // null URL.
        val url = view.url ?: return
        onUrlOrProgressChangedCallbacks.notifyProgressChanged(url, newProgress)
    }

    fun addOnUrlOrProgressChangedCallback(callback: OnUrlOrProgressChanged) {
        onUrlOrProgressChangedCallbacks.add(callback)
    }

}
