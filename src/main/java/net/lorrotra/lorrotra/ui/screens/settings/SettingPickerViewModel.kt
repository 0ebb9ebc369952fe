/*
 * Backs SettingPickerFragment for either setting type. The type picks the title, the fixed list of
 * options and the store the current value is read from and written to. A pick is stored in
 * viewModelScope, and only then is the screen closed through the router. Factory bridges Dagger's
 * assisted injection to ViewModelProvider, so the type reaches the constructor.
 */
package net.lorrotra.lorrotra.ui.screens.settings

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import net.lorrotra.core.theme.Theme
import net.lorrotra.core.theme.ThemeRepository
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.AppEvents

/**
 * The choice of one value of a setting: the app's theme or the order of the parcel list. A picked
 * value is stored and the screen closes; the theme reaches the activities through
 * ApplicationActivityDecorator, the order the list through FindParcelsUseCase.
 */
class SettingPickerViewModel @AssistedInject constructor(
    @Assisted private val type: SettingType,
    private val sortParcelByStorage: SortParcelByStorage,
    private val themeRepository: ThemeRepository,
    private val appEvents: AppEvents,
    private val router: AppRouter,
) : ViewModel(), AbleToExit {

    /**
     * value holds the enum constant that gets stored; the fragment compares it with equals against
     * selection to decide which row is checked.
     */
    class Option(val value: Enum<*>, @StringRes val titleId: Int)

    @StringRes
    val titleId: Int = when (type) {
        SettingType.THEME -> R.string.app_theme
        SettingType.PARCEL_SORTING -> R.string.parcels_sort
    }

    /**
     * Both lists live in the companion, so every instance for a given type offers the same options
     * in the same order.
     */
    val options: List<Option> = when (type) {
        SettingType.THEME -> themeOptions
        SettingType.PARCEL_SORTING -> sortingOptions
    }

    /**
     * The stored value of the setting.
     */
    val selection: Flow<Enum<*>> = when (type) {
        SettingType.THEME -> themeRepository.theme.observe()
        SettingType.PARCEL_SORTING -> sortParcelByStorage.value.observe()
    }

    fun select(option: Option) {
        viewModelScope.launch {
            // A value of some other enum type matches neither branch, so nothing is stored, but
            // exit still runs.
            when (val value = option.value) {
                is Theme -> themeRepository.theme.set(value)
                is SortParcelBy -> sortParcelByStorage.value.set(value)
            }
            // Runs only after set has returned, so the screen closes once the value is stored.
            exit()
        }
    }

    override fun exit() {
        router.exit()
    }

    class Factory @AssistedInject constructor(
        @Assisted private val type: SettingType,
        private val backingFactory: BackingFactory,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each request builds a fresh view model for type; Class.cast throws if the requested
            // class is not SettingPickerViewModel.
            return modelClass.cast(backingFactory.create(type = type))!!
        }

        @AssistedFactory
        interface BackingFactory {
            fun create(type: SettingType): SettingPickerViewModel
        }

        @AssistedFactory
        interface Producer {
            fun create(type: SettingType): Factory
        }
    }

    companion object {
        val themeOptions = listOf(
            Option(Theme.Light, R.string.light_theme),
            Option(Theme.Dark, R.string.dark_theme),
            Option(Theme.System, R.string.auto_theme),
        )

        val sortingOptions = listOf(
            Option(SortParcelBy.StartedTrackingAtDate, R.string.parcels_sort_add),
            Option(SortParcelBy.LastStatusDate, R.string.parcels_sort_status),
            Option(SortParcelBy.Title, R.string.parcels_sort_alphabet),
        )
    }
}
