/*
 * Backs the country picker screen: search queries go to the repository's find, while the current
 * selection and saving go to a mode-specific strategy. ProviderFactory turns a CountryPickerMode
 * into a strategy and passes it to the assisted Factory, so a mode must be supplied through
 * Producer before the view model exists. Saving a choice closes the screen through the router once
 * the save reports success.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.evviren.android.commons.ViewModelCoroutinesUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.lorrotra.core.Search
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.core.contries.storages.CountryRepository
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.screens.countries.list.strategies.CountryPickerStrategy
import net.lorrotra.lorrotra.ui.screens.countries.list.strategies.CountryPickerStrategyFactory

class CountryPickerViewModel @AssistedInject constructor(
    @Assisted private val strategy: CountryPickerStrategy,
    private val storage: CountryRepository,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val router: AppRouter,
) : ViewModel() {

    /**
     * Queries are answered by storage::find, and searchResults exposes the results of this same
     * Search instance.
     */
    val search = Search(query = storage::find)

    /**
     * Starts as null and stays null until the strategy's update flow emits, so null means no
     * selection has arrived yet.
     */
    val selectedCountry = MutableStateFlow<Country?>(null)

    init {
        // Mirror the strategy's current selection into the state flow
        viewModelScope.launch {
            // The state flow itself is the collector, so each emitted country replaces the value;
            // collection lasts until viewModelScope is cancelled.
            strategy.selectedCountryUpdates().collect(selectedCountry)
        }
    }

    fun searchResults() = search.results()

    fun attemptToChangeCountry(country: Country) {
        // The save runs in viewModelScope through the util, and router.exit is wired only as the
        // onSuccess callback, so leaving the picker depends on the save succeeding.
        coroutinesUtil.execute(
            scope = viewModelScope,
            action = { strategy.saveSelection(country) },
            onSuccess = { router.exit() }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            strategy: CountryPickerStrategy,
        ): CountryPickerViewModel
    }

    // Builds the view model with a strategy chosen for the given picker mode
    class ProviderFactory @AssistedInject constructor(
        @Assisted private val mode: CountryPickerMode,
        private val strategyFactory: CountryPickerStrategyFactory,
        private val viewModelAssistedFactory: Factory,
    ) : ViewModelProvider.Factory {

        @AssistedFactory
        interface Producer {
            fun create(mode: CountryPickerMode): ProviderFactory
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val strategy = strategyFactory.create(mode)
            // Class.cast throws ClassCastException if modelClass is not a supertype of
            // CountryPickerViewModel; a new strategy is built on every create call.
            return modelClass.cast(viewModelAssistedFactory.create(strategy))!!
        }
    }
}
