/*
 * Imports a shop's orders by loading its orders page in a JavaScript runner, injecting the shop's
 * import script and waiting for the script to report back. Each import call creates its own
 * ShopParsingJsInterface. The script's messages are parsed into steps, and the first terminal step
 * becomes the call's result through a channel that import suspends on.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import android.webkit.JavascriptInterface

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

import net.lorrotra.core._import.order.OrdersImporter
import net.lorrotra.core._import.params.ShopImportParams
import net.lorrotra.core._import.parser.ShopParsingStep
import net.lorrotra.core._import.parser.ShopParsingStepParser
import net.lorrotra.lorrotra.internal.BackgroundTrackingLogger
import net.lorrotra.lorrotra.workers.PingShopWebPagesWorker

import ua.com.selmelio.bg.js.running.JsRunner

@Singleton
class OrdersImporterImpl @Inject internal constructor(
    @ApplicationContext
    private val context: Context,
    private val shopParsingStepParser: ShopParsingStepParser,
    private val backgroundTrackingLogger: BackgroundTrackingLogger,
    private val pingShopWebPagesEnqueuer: PingShopWebPagesWorker.Enqueuer,
) : OrdersImporter {

    /**
     * Starts the runner on the main dispatcher, then suspends in waitForResult until a terminal
     * step arrives; no timeout is applied here.
     */
    override suspend fun `import`(params: ShopImportParams): OrdersImporter.Result =
        withContext(Dispatchers.Main) {
            val jsInterface = ShopParsingJsInterface()
            JsRunner().run(
                context = context,
                params = jsRunnerParams(params, jsInterface)
            )

            jsInterface.waitForResult()
        }

    /**
     * The script and page URL come from the shop parameters. The script reaches sendMessage
     * through the callback object registered under the name given here.
     */
    private fun jsRunnerParams(
        params: ShopImportParams,
        jsInterface: ShopParsingJsInterface,
    ) = JsRunner.Params(
        jsCode = params.importScript,
        loadUrl = params.ordersPageUrl,
        userAgent = params.userAgent,
        callback = JsRunner.Callback(name = "pkgeHandler", jsInterface = jsInterface)
    )

    private inner class ShopParsingJsInterface {

        // Rendezvous channel with no buffer: trySend succeeds only while waitForResult is
        // suspended in receive.
        private val resultChannel = Channel<OrdersImporter.Result>()

        @JavascriptInterface
        @Throws(InterruptedException::class)
        fun sendMessage(responseJson: String) {
            val step = shopParsingStepParser.parse(responseJson)

            // Progress steps are only logged and give no result. An auth step yields AuthError. A
            // finished step is logged, enqueues the page-ping worker and yields Success with the
            // parsed orders. Any other step is ignored.
            val result: OrdersImporter.Result? = when (step) {
                is ShopParsingStep.Progress -> {
                    backgroundTrackingLogger.logProgress(step)
                    null
                }

                is ShopParsingStep.Auth -> {
                    OrdersImporter.Result.AuthError
                }

                is ShopParsingStep.Finished -> {
                    backgroundTrackingLogger.logFinished(step)
                    pingShopWebPagesEnqueuer.enqueue()
                    OrdersImporter.Result.Success(orders = step.orders)
                }

                else -> null
            }

            // Cancelling after the first result closes the channel, so later terminal messages get
            // a failed trySend and are dropped without an exception.
            if (result != null) {
                resultChannel.trySend(result)
                resultChannel.cancel()
            }
        }

        suspend fun waitForResult(): OrdersImporter.Result {
            return resultChannel.receive()
        }
    }
}
