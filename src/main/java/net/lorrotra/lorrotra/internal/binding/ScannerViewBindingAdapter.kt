/*
 * Binding adapters that hand a ZXingScannerView its result callback, restart its camera preview on
 * request and switch its flash.
 */
package net.lorrotra.lorrotra.internal.binding

import androidx.databinding.BindingAdapter
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import net.lorrotra.lorrotra.ui.common.ResumeQrCodeScanner

@BindingAdapter("resultHandler")
fun setResultHandler(view: ZXingScannerView, handler: ((Result?) -> Unit)?) {
    view.setResultHandler(handler?.let { ZXingScannerView.ResultHandler(it) })
}

@BindingAdapter("resumeScanner")
fun resumeScanner(view: ZXingScannerView, request: ResumeQrCodeScanner?) {
    // Nothing happens without a request; with one, the preview resumes and results go to the
    // request's own handler.
    request?.let { view.resumeCameraPreview(ZXingScannerView.ResultHandler(it.resultHandler)) }
}

@BindingAdapter("flash")
fun setFlash(view: ZXingScannerView, on: Boolean) {
    view.flash = on
}
