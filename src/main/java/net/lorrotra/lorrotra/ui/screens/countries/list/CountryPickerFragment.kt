/*
 * Shows a Compose screen that lists countries under a search box and passes taps to a view model
 * created for the mode in the fragment arguments. Typed text goes into the view model's search
 * string. The search results and the selected country come back as Compose state, so every change
 * redraws the list with the selection marked.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.search.box.SearchBox
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

/**
 * Picks a country for the mode in its arguments: a parcel's destination or the selected country.
 * The found countries are listed under a search box; the chosen one is marked.
 */
@AndroidEntryPoint
class CountryPickerFragment : Hilt_CountryPickerFragment() {

    /**
     * Hilt sets this during onAttach, so it is ready before viewModels first builds the view
     * model.
     */
    @Inject
    lateinit var factoryProducer: CountryPickerViewModel.ProviderFactory.Producer

    /**
     * Read on first use, which happens when the view model is first created. A fragment without
     * arguments makes requireArguments throw, and a bundle without ARG_MODE ends in
     * throwSpecifiedValueNotFound.
     */
    private val mode: CountryPickerMode by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_MODE, CountryPickerMode::class.java)
            ?: throwSpecifiedValueNotFound(ARG_MODE)
    }

    /**
     * The factory lambda runs only while no view model is stored, so mode reaches the view model
     * once. A recreated fragment gets the stored view model back.
     */
    private val viewModel by viewModels<CountryPickerViewModel> { factoryProducer.create(mode) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                LorrotraTheme {
                    // Shows an empty list until searchResults first emits, and each later emission
                    // recomposes the list.
                    val countries = viewModel.searchResults().collectAsState(emptyList()).value
                    // selectedCountry is a StateFlow, so its current value is available at once.
                    val selected = viewModel.selectedCountry.collectAsState().value
                    Surface(Modifier.fillMaxSize()) {
                        Column {
                            // Up goes through the activity's back dispatcher, so it behaves like
                            // the system back press.
                            AppToolbar(
                                title = stringResource(R.string.recipient_country_title),
                                onUpClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            )
                            // Each edit writes the whole current text to the search string; the
                            // list shows whatever searchResults emits for it.
                            SearchBox(
                                searchLabel = stringResource(R.string.search_label),
                                onValueChange = { viewModel.search.searchString.value = it },
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                            )
                            LazyColumn {
                                // Keying rows by code keeps each row tied to its country when
                                // results reorder. LazyColumn rejects a repeated key, so codes
                                // must be unique within one result list. The row whose code
                                // matches the selection gets a check mark; with no selection, no
                                // row does.
                                items(countries, key = { it.code }) { country ->
                                    Text(
                                        text = if (country.code == selected?.code) "${country.name} ✓" else country.name,
                                        style = MaterialTheme.typography._16spW400,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { viewModel.attemptToChangeCountry(country) }
                                            .padding(horizontal = 16.dp, vertical = 12.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Key under which callers put the CountryPickerMode parcelable into the fragment
         * arguments.
         */
        const val ARG_MODE = "ARG_MODE"
    }
}
