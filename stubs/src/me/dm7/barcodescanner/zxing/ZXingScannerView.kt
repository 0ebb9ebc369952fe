/*
 * Stands in for the camera scanner view of me.dm7.barcodescanner:zxing, which no registry serves
 * any more. It keeps that view's members that the app calls. No camera is opened here: preview
 * frames reach onPreviewFrame (a test gives them), are decoded with zxing's MultiFormatReader, and
 * a decoded code goes to the result handler, once per resumeCameraPreview, as the original does.
 */
package me.dm7.barcodescanner.zxing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

class ZXingScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface ResultHandler {
        fun handleResult(rawResult: Result?)
    }

    private var resultHandler: ResultHandler? = null

    var isCameraStarted: Boolean = false
        private set

    /**
     * The flag is only stored here; the original switches the camera's torch.
     */
    var flash: Boolean = false

    fun setResultHandler(handler: ResultHandler?) {
        resultHandler = handler
    }

    fun startCamera() {
        isCameraStarted = true
    }

    fun stopCamera() {
        isCameraStarted = false
    }

    fun resumeCameraPreview(handler: ResultHandler?) {
        resultHandler = handler
    }

    /**
     * A frame of the camera's preview: its luminance plane, [width] by [height]. Frames are
     * dropped while the camera is stopped or no handler waits; a frame without a code is dropped.
     */
    fun onPreviewFrame(data: ByteArray, width: Int, height: Int) {
        val handler = resultHandler ?: return
        if (!isCameraStarted) return
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            return
        }
        resultHandler = null
        post { handler.handleResult(result) }
    }
}
