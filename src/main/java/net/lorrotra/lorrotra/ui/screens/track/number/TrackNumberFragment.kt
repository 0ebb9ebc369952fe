/*
 * Shows the add-parcel screen: a horizontal list of auto-tracking options and a check of the
 * clipboard each time the screen resumes. When the view is created, the adapter is fed from the
 * view model's option flow, and the layout manager and spacing decoration are attached to the
 * list. Choosing an option or the add-shop entry hands navigation to the router. On every resume,
 * the latest clipboard text, if any, goes to the view model.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.core.auto.tracking.entities.GmailImportSource
import net.lorrotra.core.auto.tracking.entities.ShopCollection
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentTrackNumberBinding
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.AutoTrackingOptionItem
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.AutoTrackingOptionsAdapter
import org.jetbrains.anko.clipboardManager
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip

@AndroidEntryPoint
class TrackNumberFragment : Hilt_TrackNumberFragment() {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_track_number
    override val viewModel: TrackNumberViewModel by viewModels()
    override val titleId: Int = R.string.add_parcel_label

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the first binding of this type from the delegate; first() throws if there is none,
        // so the delegate must have inflated this layout before super returns.
        val binding: FragmentTrackNumberBinding =
            delegate.bindings.filterIsInstance<FragmentTrackNumberBinding>().first()

        // The adapter and layout manager are set as binding variables, so the layout applies them
        // to the list.
        binding.autoTrackingOptionsAdapter = createAutoTrackingOptionsAdapter()
        binding.autoTrackingOptionsLayoutManager = createAutoTrackingOptionsLayoutManager()
        binding.autoTrackingOptions.addItemDecoration(ShopsItemDecoration())
    }

    @SuppressLint("WrongConstant")
    private fun createAutoTrackingOptionsAdapter(): AutoTrackingOptionsAdapter {
        val listFactory = AutoTrackingOptionItem.ListFactory()
        val adapter = AutoTrackingOptionsAdapter(AutoTrackingOptionsAdapterCallback())

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed;
        // collectLatest drops a pending mapping when a newer option list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoTrackingOptions.collectLatest { autoTrackingOptions ->
                adapter.submitList(listFactory.create(autoTrackingOptions))
            }
        }

        return adapter
    }

    private fun createAutoTrackingOptionsLayoutManager() =
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

    override fun onResume() {
        super.onResume()

        // Running on every resume lets text copied in another app be picked up when the user comes
        // back.
        tryToTakeCopiedText()
            ?.let { clipboardText ->
                viewModel.processClipboard(clipboardText)
            }
    }

    // Returns the text of the most recent clipboard item, or null if unavailable
    private fun tryToTakeCopiedText(): String? {
        // runCatching turns any exception, such as a detached fragment in requireActivity or
        // denied clipboard access, into null.
        return runCatching {
            requireActivity()
                .clipboardManager
                .primaryClip
                ?.takeIf { it.itemCount != 0 }
                ?.let { it.getItemAt(it.itemCount - 1) }
                ?.text
                ?.toString()
        }.getOrNull()
    }

    private inner class AutoTrackingOptionsAdapterCallback : AutoTrackingOptionsAdapter.Callback {
        override fun onAutoTrackingOptionSelected(autoTrackingOption: AutoTrackingOption) {
            storage.shopPageLogs = ""
            when (autoTrackingOption) {
                is GmailImportSource -> {
                    throw UnsupportedOperationException("Gmail is not supported yet")
                }
                is ShopCollection -> router.navigateTo(Screens.shopPage(autoTrackingOption))
            }
        }

        override fun onAddShopClick() {
            // The add-shop entry always opens the shop request screen.
            router.navigateTo(Screens.requestShop)
        }
    }

    private inner class ShopsItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Both offsets are converted to pixels once, when the decoration is built in onViewCreated
         * while the activity is attached.
         */
        private val internalOffset = requireActivity().dip(4)
        private val externalOffset = requireActivity().dimen(R.dimen.screen_horizontal_margin)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            val isFirstElement = adapterPosition == 0
            val isLastElement = adapterPosition == parent.adapter!!.itemCount - 1

            // With 5 items, position 0 gets the screen margin on its left, position 4 on its
            // right, and inner gaps are 4dp per side (8dp between items); a single item gets the
            // margin on both sides.
            outRect.left = if (isFirstElement) externalOffset else internalOffset
            outRect.right = if (isLastElement) externalOffset else internalOffset
        }
    }
}
