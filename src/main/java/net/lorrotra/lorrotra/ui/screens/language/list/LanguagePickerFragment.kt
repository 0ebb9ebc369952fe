/*
 * Shows the available languages as a single-selection list and reports the picked row to the view
 * model. Data flows from the view model's languages-and-selection state into the adapter. Each
 * user pick goes back through the adapter's selection callback to the view model, which stores it
 * and leaves the screen. The adapter is created once per view, handed to the layout through data
 * binding, and cleared from the binding when the view is destroyed.
 */
package net.lorrotra.lorrotra.ui.screens.language.list

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentLanguagePickerBinding
import net.lorrotra.lorrotra.ui.common.lists.single.selection.SimpleSelectablePropsFactory
import net.lorrotra.lorrotra.ui.common.lists.single.selection.SingleSelectionAdapter

@AndroidEntryPoint
class LanguagePickerFragment :
    Hilt_LanguagePickerFragment(R.layout.fragment_language_picker) {

    private val viewModel by viewModels<LanguagePickerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the already inflated layout; checkNotNull fails fast if the view has no data
        // binding.
        val binding = checkNotNull(DataBindingUtil.bind<FragmentLanguagePickerBinding>(view))

        val adapter = createLanguagesAdapter()

        observeViewModel(adapter)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.adapter = adapter
    }

    /**
     * Rows are identified by their Long listId and display their title, so a row keeps its
     * selection state across list updates as long as its listId stays the same.
     */
    private fun createLanguagesAdapter(): SingleSelectionAdapter<LanguageListItem, Long> {
        return SingleSelectionAdapter(
            itemKey = LanguageListItem::listId,
            itemLayoutId = R.layout.item_selectable_ic_text,
            propsFactory = SimpleSelectablePropsFactory(getText = LanguageListItem::title),
            onSelectionChanged = {
                viewModel.setSelection((it as? LanguageListItem.LanguageItem)?.languageCode)
            }
        )
    }

    private fun observeViewModel(adapter: SingleSelectionAdapter<LanguageListItem, Long>) {
        lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume;
            // collectLatest drops an update still in progress when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // filterNotNull skips the initial null the view model holds before its first
                // value.
                viewModel.languageAndSelection
                    .filterNotNull()
                    .collectLatest { languagesAndSelection ->
                        adapter.setSelectionSilently(
                            selection = LanguageListItem.Factory.selection(
                                language = languagesAndSelection.selection
                            )
                        )
                        adapter.setPossibleValues(
                            possibleValues = LanguageListItem.Factory.collect(
                                languages = languagesAndSelection.languages
                            )
                        )
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After super.onDestroyView the view is still reachable here, so the binding can be looked
        // up to drop its adapter reference.
        val binding = checkNotNull(DataBindingUtil.getBinding<FragmentLanguagePickerBinding>(requireView()))
        binding.adapter = null
    }
}
