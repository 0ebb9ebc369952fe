/*
 * Data-binding adapters drive a WebView from layout attributes: a one-shot URL-load command, a
 * progress listener, script for every page and the user agent. The progress forwarder and script
 * loader are created once per WebView and kept on the view under resource ids, so later bindings
 * reuse them.
 */
package utils.web.internal.binding

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import utils.web.BaseWebChromeClient
import utils.web.JsLoader
import utils.web.LoadUrl
import utils.web.R
import utils.web.webChromeClientCompat

@BindingAdapter(
    value = ["loadUrl", "loadUrlAttrChanged"],
    requireAll = false,
)
fun WebView.doLoadUrl(
    command: LoadUrl?,
    onChanged: InverseBindingListener?
) {
    // A null command loads nothing.
    if (command != null) {
        loadUrl(command.content)
        // Firing the inverse listener makes binding read the attribute back as null, which clears
        // the command.
        onChanged?.onChange()
    }
}

@InverseBindingAdapter(
    attribute = "loadUrl",
    event = "loadUrlAttrChanged"
)
fun WebView.notifyLoadUrlCommandFinished(): LoadUrl? {
    return null
}

@BindingAdapter("onProgressChanged")
fun WebView.setOnProgressChangedCallback(onProgressChanged: OnProgressChanged?) {
    // Swapping the listener on the shared forwarder needs no new registration with the chrome
    // client.
    onUrlOrProgressChangedImpl().onProgressChanged = onProgressChanged
}

// Created once per WebView and registered with its chrome client as soon as the lifecycle is resumed.
private fun WebView.onUrlOrProgressChangedImpl(): OnUrlOrProgressChangedImpl {
    val id = R.id.on_url_or_progress_changed_impl
    return ListenerUtil.getListener<OnUrlOrProgressChangedImpl>(this, id)
        ?: OnUrlOrProgressChangedImpl().also {
            // Requires a view-tree lifecycle owner; the !! throws if the view has none.
            val owner = findViewTreeLifecycleOwner()!!
            owner.lifecycleScope.launch {
                owner.lifecycle.withResumed {
                    (webChromeClientCompat as BaseWebChromeClient)
                        .addOnUrlOrProgressChangedCallback(it)
                }
            }
            // Tracking happens at once, before registration on resume, so repeated calls reuse
            // this forwarder instead of registering a second one.
            ListenerUtil.trackListener(this, it, id)
        }
}

@BindingAdapter("jsForEveryPage")
fun WebView.setJsForEveryPage(js: String?) {
    ensureJsLoader().setJs(js)
}

private fun WebView.ensureJsLoader(): JsLoader {
    var tag = getTag(R.id.js_loader) as JsLoader?
    if (tag == null) {
        tag = JsLoader(this)
        setTag(R.id.js_loader, tag)
    }
    return tag
}

@BindingAdapter("userAgent")
fun WebView.setUserAgent(userAgent: String) {
    settings.userAgentString = userAgent
}
