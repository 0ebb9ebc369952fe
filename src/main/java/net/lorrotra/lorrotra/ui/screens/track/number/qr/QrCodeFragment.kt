/*
 * Shows a QR code scanner screen. On creation it asks the hosting activity, through Contract, to
 * deal with the camera permission. The scanner's camera runs only between onResume and onPause.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentQrCodeBinding
import net.lorrotra.lorrotra.ui.common.BindingFragment

@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment() {

    override val layoutId: Int = R.layout.fragment_qr_code

    /**
     * The cast runs on every access and throws ClassCastException if the hosting activity does not
     * implement Contract.
     */
    private val contract: Contract
        get() = activity as Contract

    override val viewModel: QrCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contract.onCameraPermissionForQrCodeRequired()
    }

    override fun onResume() {
        super.onResume()
        // The delegate may hold several bindings; the scanner lives in this screen's own binding.
        delegate.bindings.filterIsInstance<FragmentQrCodeBinding>().first().scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // This stop pairs with the start in onResume, and first() throws if no
        // FragmentQrCodeBinding is held.
        delegate.bindings.filterIsInstance<FragmentQrCodeBinding>().first().scannerView.stopCamera()
    }

    interface Contract {

        fun onCameraPermissionForQrCodeRequired()

    }

}
