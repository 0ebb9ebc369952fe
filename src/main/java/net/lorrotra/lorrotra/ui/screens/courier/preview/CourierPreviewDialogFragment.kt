/*
 * Shows a dialog that previews a courier-defined track number, using a view model built from the
 * info argument. The dialog binds that view model through data binding and swaps in a new
 * extra-fields adapter each time the view model emits a non-null list. While resumed, the fragment
 * waits for one view model event, passes it to the host activity if the activity implements the
 * callbacks interface, and then dismisses itself. It joins the app event bus on attach and leaves
 * it on destroy. Through the bus it announces its own closing and receives selected extra-field
 * values, which it hands to the adapter.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.databinding.DialogCourierPreviewBinding
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.CourierPreviewCallbacks
import net.lorrotra.lorrotra.ui.AppEvents
import net.lorrotra.lorrotra.ui.common.utils.DialogUtil
import ua.com.selmelio.extensions.serialization.lazilyRequireSerializableArgument

@AndroidEntryPoint
class CourierPreviewDialogFragment : Hilt_CourierPreviewDialogFragment(),
    AppEvents.Listener {

    companion object {
        private const val ARG_INFO = "ARG_INFO"

        fun newInstance(info: TrackNumberInfo.CourierDefined): CourierPreviewDialogFragment {
            return CourierPreviewDialogFragment().apply {
                // The info is stored in the arguments bundle so it is still there when the
                // fragment is recreated, and the lazy property below reads it back.
                arguments = bundleOf(ARG_INFO to info)
            }
        }
    }

    @Inject
    lateinit var events: AppEvents

    @Inject
    lateinit var factoryProducer: CourierPreviewViewModel.ProviderFactory.Producer

    @Inject
    lateinit var router: AppRouter

    private lateinit var extraFieldsAdapter: ExtraFieldsAdapter

    private val info by lazilyRequireSerializableArgument<TrackNumberInfo.CourierDefined>(ARG_INFO)

    private val viewModel by viewModels<CourierPreviewViewModel> {
        // The factory gets this fragment's info, so the view model is created for this specific
        // track number.
        factoryProducer.create(info)
    }
    /**
     * This is looked up on every access and is null when the activity does not implement the
     * interface; the event is then dropped, but the dialog still dismisses.
     */
    private val callbacks get() = requireActivity() as? CourierPreviewCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        events.addListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Each time the fragment reaches RESUMED, the block restarts and suspends until one
            // event arrives; after handling it, the dialog dismisses itself.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when (val event = viewModel.receiveEvent()) {
                    is CourierPreviewViewModel.Event.ChangeCourierOptionSelected -> {
                        callbacks?.onChangeCourierOptionSelected(info)
                    }
                    is CourierPreviewViewModel.Event.ParcelTracked -> callbacks?.onParcelTracked(
                        parcelId = event.parcelId,
                        idOfDeletedParcel = event.idOfDeletedParcel
                    )
                }
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val binding = DialogCourierPreviewBinding.inflate(layoutInflater, null, false)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                // The dialog is the binding's lifecycle owner, so bound observers follow the
                // dialog's lifecycle.
                binding.lifecycleOwner = this
                binding.viewModel = viewModel
                initExtraFields(binding)
            }
            .apply {
                DialogUtil(this).setupBackground()
            }
    }

    private fun AlertDialog.initExtraFields(binding: DialogCourierPreviewBinding) {
        lifecycleScope.launch {
            viewModel.extraFieldViewModels
                .filterNotNull()
                .collectLatest {
                    extraFieldsAdapter = ExtraFieldsAdapter(it)
                    binding.extraFieldsAdapter = extraFieldsAdapter
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners hear about every dismissal, including the one that follows a handled event.
        events.notifyListeners {
            onParcelPreviewDialogClosed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        events.removeListener(this)
    }

    override fun onExtraFieldValueSelected(valueKey: String, value: ExtraField.ValueType.SingleSelection.Value) {
        // This forwards a value chosen elsewhere and delivered over the event bus to the current
        // adapter, keyed by valueKey.
        extraFieldsAdapter
            .notifyExtraFieldValueSelected(valueKey, value)
    }
}
