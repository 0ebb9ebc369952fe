/*
 * Hosts a WebView whose page talks back to the app, with a Compose list of the shop family placed
 * below a toolbar divider. The ShopCollection read from the fragment arguments feeds the view
 * model factory, so it must be in the arguments before the view model is first used. The page's
 * JavaScript calls pkgeHandler.sendMessage with JSON. That JSON is parsed into a ShopParsingStep
 * and handed to the view model on the main thread; a Finished step also enqueues two workers. Load
 * errors and console output are appended to the logs repository, and main-frame errors ask the
 * view model to try a fallback URL.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.lorrotra.core.ShopPageLogsRepository
import net.lorrotra.core._import.ShopCollection
import net.lorrotra.core._import.parser.ShopParsingStep
import net.lorrotra.core._import.parser.ShopParsingStepParser
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.databinding.FragmentShopPageBinding
import net.lorrotra.lorrotra.internal.e
import net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family.ShopFamilyList
import net.lorrotra.lorrotra.workers.CheckShopWebPagesForUpdatesWorker
import net.lorrotra.lorrotra.workers.PingShopWebPagesWorker
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound
import utils.web.BaseWebChromeClient
import utils.web.webChromeClientCompat

@AndroidEntryPoint
class ShopPageFragment : Hilt_ShopPageFragment() {
    @Inject
    lateinit var factoryProducer: ShopPageViewModel.ProviderFactory.Producer

    @Inject
    lateinit var shopParsingStepParser: ShopParsingStepParser

    @Inject
    lateinit var shopPageLogsRepo: ShopPageLogsRepository

    @Inject
    lateinit var checkShopWebPagesForUpdatesEnqueuer: CheckShopWebPagesForUpdatesWorker.Enqueuer

    @Inject
    lateinit var pingShopWebPagesEnqueuer: PingShopWebPagesWorker.Enqueuer

    private var popup: AlertDialog? = null

    /**
     * Resolved on first access, which is normally when the view model factory runs. From API 33 it
     * uses the typed getSerializable; older versions use a cast. A missing or wrongly typed value
     * ends in throwSpecifiedValueNotFound.
     */
    private val shopCollection by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_SHOPS_COLLECTION, ShopCollection::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_SHOPS_COLLECTION) as? ShopCollection
        } ?: throwSpecifiedValueNotFound(ARG_SHOPS_COLLECTION)
    }

    /**
     * The factory lambda runs only when the view model is first created, which is what forces
     * shopCollection to be read from the arguments.
     */
    override val viewModel: ShopPageViewModel by viewModels(
        factoryProducer = { factoryProducer.factory(shopCollection) },
    )

    override val layoutId: Int get() = R.layout.fragment_shop_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws if the delegate holds no FragmentShopPageBinding, so the layout must
        // produce one.
        val contentBinding = delegate.bindings.filterIsInstance<FragmentShopPageBinding>().first()
        contentBinding.otherShops.setContent {
            LorrotraTheme {
                ShopFamilyList(viewModel.allShops, viewModel)
            }
        }

        val binding = delegate.bindings.filterIsInstance<FragmentShopPageBinding>().first()

        setupWebView(binding)
        defineShopsListHeight(binding)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webViewBinding: FragmentShopPageBinding) {
        val webView = webViewBinding.webView
        with(webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setGeolocationEnabled(true)
            setSupportMultipleWindows(true)
        }
        webView.webChromeClientCompat = RootWebChromeClient()
        webView.webViewClient = RootWebViewClient()
        // Only methods marked @JavascriptInterface on ShopParsingCallback become reachable from
        // page scripts through this name.
        webView.addJavascriptInterface(ShopParsingCallback(), "pkgeHandler")
    }

    private fun defineShopsListHeight(binding: FragmentShopPageBinding) {
        with(binding.root) {
            // Before layout completes, the root height is not final, so the max height is computed
            // after the next layout pass instead.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself so the height is set once, not on every
                        // later layout change.
                        v.removeOnLayoutChangeListener(this)
                        // The list may fill the space below the divider: a root 2000 px tall with
                        // the divider bottom at 300 px gives a max height of 1700 px.
                        binding.setShopsListMaxHeight((binding.root.height - binding.toolbarBottomDivider.bottom))
                    }
                })
            } else {
                binding.setShopsListMaxHeight((binding.root.height - binding.toolbarBottomDivider.bottom))
            }
        }
    }

    private inner class RootWebViewClient : WebViewClient() {
        /**
         * Holds the last started URL other than about:blank.
         */
        private var processedUrl: String = ""

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Starting any page navigation closes an open popup dialog.
            popup?.dismiss()
            if (url != processedUrl) {
                if (url != "about:blank") {
                    processedUrl = url
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // Logging runs in a coroutine, so it does not block the WebView callback; a missing
            // description is logged as an empty string.
            lifecycleScope.launch { shopPageLogsRepo.append(error?.description?.toString().orEmpty()) }
            // Failed subresources such as images or scripts are only logged; only a main-frame
            // failure switches to the fallback URL.
            if (request != null && request.isForMainFrame) {
                viewModel.tryToUseFallbackUrl()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            // Returning true cancels the navigation, so the WebView itself follows only https
            // links; http, custom schemes and a null scheme are all blocked.
            return request.url.scheme != "https"
        }
    }

    private inner class RootWebChromeClient : BaseWebChromeClient(viewLifecycleOwner) {

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            // Instead of opening a new window, the href of the focused node is read into a
            // message's data under "url", and that address is loaded in this same WebView.
            val message = view.handler.obtainMessage()
            view.requestFocusNodeHref(message)
            view.loadUrl(message.data?.getString("url").orEmpty())
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let { it.e("${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}") }
            // The same text also goes to the logs repository; returning true marks the console
            // message as handled.
            consoleMessage?.run {
                lifecycleScope.launch {
                    shopPageLogsRepo.append("${message()} -- From line ${lineNumber()} of ${sourceId()}")
                }
            }
            return true
        }

        override fun onCloseWindow(window: WebView) {
            popup?.dismiss()
        }
    }

    @Suppress("unused") // Used in JS
    private inner class ShopParsingCallback {
        @JavascriptInterface
        fun sendMessage(responseJson: String?) {
            try {
                val parsingStep = shopParsingStepParser.parse(responseJson.orEmpty())
                val fragment = this@ShopPageFragment

                requireActivity().runOnUiThread {
                    fragment.viewModel.processShopParsingStep(parsingStep)

                    // After a Finished step, the update-check and ping workers are enqueued and
                    // any popup is dismissed; other steps only reach the view model.
                    if (parsingStep is ShopParsingStep.Finished) {
                        fragment.checkShopWebPagesForUpdatesEnqueuer.enqueue()
                        fragment.pingShopWebPagesEnqueuer.enqueue()
                        fragment.popup?.dismiss()
                    }
                }
            } catch (thr: Throwable) {
                // Parse failures, and requireActivity failing when the fragment is detached, are
                // reported with the raw JSON from this background thread.
                viewModel.processShopParsingStepException(thr, responseJson)
            }
        }
    }

    companion object {

        /**
         * The argument key under which the caller must put a Serializable ShopCollection.
         */
        const val ARG_SHOPS_COLLECTION = "ARG_SHOPS_COLLECTION"
    }
}
