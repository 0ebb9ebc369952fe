/*
 * Shows a horizontal list of import options that the view model supplies, and hands the newest
 * clipboard text to the view model each time the screen resumes. The list is refreshed from
 * viewModel.importOptions for as long as the view exists. Picking an option clears the shop page
 * logs and then opens a Gmail import screen or a shop page screen. An item decoration gives the
 * outer ends of the list the screen margin and a smaller gap between items.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input

import android.graphics.Rect
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.android.commons.dip
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lorrotra.core.ShopPageLogsRepository
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportOption
import net.lorrotra.core._import.ShopCollection
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentTrackNumberInputBinding
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionItem
import net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options.ImportOptionsAdapter

@AndroidEntryPoint
class TrackNumberInputFragment :
    Hilt_TrackNumberInputFragment() {
    @Inject
    lateinit var shopPageLogsRepository: ShopPageLogsRepository

    override val titleId: Int = R.string.add_parcel_label
    override val layoutId: Int = R.layout.fragment_track_number_input
    override val viewModel: TrackNumberInputViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws if the delegate holds no binding of this type, so the layout must produce
        // one.
        val binding : FragmentTrackNumberInputBinding = delegate.bindings.filterIsInstance<FragmentTrackNumberInputBinding>().first()

        binding.importOptions.adapter = createImportOptionsAdapter()
        binding.importOptions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.importOptions.addItemDecoration(ShopsItemDecoration())
    }

    private fun createImportOptionsAdapter(): ImportOptionsAdapter {
        val importOptionListFactory = ImportOptionItem.ListFactory()

        return ImportOptionsAdapter(ImportOptionsAdapterCallbackImpl()).also { adapter ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.importOptions.collectLatest { importOptions ->
                    adapter.submitList(importOptionListFactory.create(importOptions))
                }
            }
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, so text copied in another app is
     * picked up on return.
     */
    override fun onResume() {
        super.onResume()
        tryToTakeCopiedText()
            ?.let { clipboardData -> viewModel.processClipboard(clipboardData) }
    }

    // Returns the text of the last clipboard item, or null if it is unavailable.
    private fun tryToTakeCopiedText(): String? =
        runCatching {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val item: ClipData.Item? = clipboard
                .primaryClip
                ?.takeIf {
                    // Guards against an empty clip, where itemCount - 1 would be -1; a clip with 3
                    // items yields index 2.
                    it.itemCount != 0
                }?.let { it.getItemAt(it.itemCount - 1) }
            item?.text?.toString()
        }.getOrNull()

    private inner class ImportOptionsAdapterCallbackImpl : ImportOptionsAdapter.Callback {
        override fun onAddShopClick() {
            router.navigateTo(Screens.requestShop)
        }

        override fun onImportOptionSelected(importOption: ImportOption) {
            // The clear is launched and not awaited, so navigation goes ahead at once and the
            // clear may finish after the next screen opens.
            lifecycleScope.launch { shopPageLogsRepository.clear() }
            // This when has no else branch, so it only compiles while these two cases cover every
            // ImportOption.
            val screen: Screen = when (importOption) {
                is GmailImportSource -> Screens.gmailImport(importOption)
                is ShopCollection -> Screens.shopPage(importOption)
            }
            router.navigateTo(screen)
        }
    }

    private inner class ShopsItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Both offsets are computed once, when the decoration is created.
         */
        private val internalOffset = dip(requireContext(), 4)
        private val externalOffset = resources.getDimensionPixelOffset(R.dimen.screen_horizontal_margin)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With 3 items, position 0 gets the margin on its left, position 2 on its right, and
            // inner gaps total two internal offsets. A single item gets the margin on both sides.
            // NO_POSITION (-1) gets the internal offset on both sides.
            val position = parent.getChildAdapterPosition(view)
            val isFirst = position==0
            val isLast = position==parent.adapter!!.itemCount-1
            outRect.left = if (isFirst) { externalOffset } else { internalOffset }
            outRect.right = if (isLast) { externalOffset } else { internalOffset }
        }
    }
}
