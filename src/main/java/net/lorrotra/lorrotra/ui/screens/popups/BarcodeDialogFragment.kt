/*
 * Shows a barcode in a dialog whose window has a fixed width, a capped height, a white background
 * and full brightness. onCreate computes the pixel sizes, onDialogCreated applies them to the
 * window, and the Compose view draws the content from the arguments.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Point
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.google.zxing.BarcodeFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import net.lorrotra.lorrotra.ui.common.utils.getDpToPx

@AndroidEntryPoint
class BarcodeDialogFragment : Hilt_BarcodeDialogFragment() {

    private val barcode: String? by lazy { args.getString(ARG_BARCODE) }
    /**
     * The format arrives as an enum ordinal and is read back by index into BarcodeFormat.values(),
     * so sender and receiver depend on the same enum order; an out-of-range ordinal throws on
     * first access.
     */
    private val barcodeFormat: BarcodeFormat by lazy { BarcodeFormat.values()[args.getInt(ARG_BARCODE_FORMAT_ORDINAL)] }
    private var definedWidth: Int = 0
    private var definedHeight: Int = 0

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defineSizes()
    }

    private fun defineSizes() {
        val wm: WindowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        definedWidth = 240.getDpToPx()
        // Width is fixed; height is 90% of the screen height capped at 480 dp, e.g. a 1000 px tall
        // screen where 480.getDpToPx() gives 960 ends at min(900, 960) = 900.
        definedHeight = min((point.y * 0.9).toInt(), 480.getDpToPx())
    }

    @Suppress("DEPRECATION")
    override fun onDialogCreated(dialog: Dialog) {
        super.onDialogCreated(dialog)
        dialog.window!!.setup()
    }

    private fun Window.setup() {
        // Multiplying every channel by black and adding white turns each background pixel white.
        decorView.background.colorFilter = LightingColorFilter(Color.BLACK, Color.WHITE)
        val params = attributes
        params.screenBrightness = 1f
        // The attributes are assigned back so the window applies the brightness change.
        attributes = params
        // Uses the sizes from defineSizes, so onCreate must have run first; while they are still 0
        // the window is laid out at zero size.
        setLayout(definedWidth, definedHeight)
    }

    override fun onCreateAlertView(): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            // A missing barcode argument leaves the view empty.
            barcode?.let {
                DialogContent(
                    barcode = it,
                    format = barcodeFormat,
                )
            }
        }
    }

    companion object {
        const val ARG_BARCODE = "ARG_BARCODE"
        const val ARG_BARCODE_FORMAT_ORDINAL = "ARG_BARCODE_FORMAT_ORDINAL"
    }
}
