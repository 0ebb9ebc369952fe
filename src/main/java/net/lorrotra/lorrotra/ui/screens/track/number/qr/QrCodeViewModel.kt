/*
 * Sends scanner results on to track-number handling. Decoded text goes to the injected
 * TrackNumberInputDelegate. A null result, or a closed parcel preview, re-arms the scanner by
 * publishing a ResumeQrCodeScanner that wraps the same handler.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.zxing.Result
import javax.inject.Inject
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.ResumeQrCodeScanner
import net.lorrotra.lorrotra.ui.common.TrackNumberInputDelegate
import net.lorrotra.lorrotra.ui.common.utils.inv

class QrCodeViewModel @Inject constructor(
    private val trackNumberInputDelegate: TrackNumberInputDelegate,
) : BaseViewModel() {

    val flashlightToggle = ObservableBoolean()

    /**
     * Holds the latest resume request, and each resumeScanner() call stores a new instance that
     * carries resultHandler.
     */
    val resumeScanner = ObservableField<ResumeQrCodeScanner>()

    override fun onParcelPreviewDialogClosed() = resumeScanner()

    /**
     * A missing result or missing text re-arms the scanner, and any other text is treated as a
     * track number.
     */
    val resultHandler: (Result?) -> Unit = { result ->
        when (val text = result?.text) {
            null -> resumeScanner()
            else -> handleTrackNumber(text)
        }
    }

    fun onFlashlightClick() {
        flashlightToggle.inv()
    }

    private fun resumeScanner() = resumeScanner.set(ResumeQrCodeScanner(resultHandler))

    private fun handleTrackNumber(trackNumber: String) =
        trackNumberInputDelegate.handleTrackNumber(this, trackNumber)

}
