/*
 * Turns the languages-and-selection use case into screen state and handles a pick by storing it
 * and then leaving through the router.
 */
package net.lorrotra.lorrotra.ui.screens.language.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorrotra.core.language.GetLanguagesAndSelectionUseCase
import net.lorrotra.core.language.SetSelectedLanguageUseCase
import net.lorrotra.core.language.entities.LanguagesAndSelection
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter

class LanguagePickerViewModel @Inject constructor(
    getLanguagesAndSelection: GetLanguagesAndSelectionUseCase,
    private val setSelectedLanguage: SetSelectedLanguageUseCase,
    private val router: AppRouter
) : ViewModel(), AbleToExit {

    /**
     * Eagerly starts collecting when the view model is created and holds null until the use case
     * emits.
     */
    val languageAndSelection: StateFlow<LanguagesAndSelection?> =
        getLanguagesAndSelection.execute().stateIn(
            viewModelScope, SharingStarted.Eagerly, null
        )

    /**
     * The screen exits only after the selection is stored. Null ("off") is stored as no code.
     */
    fun setSelection(languageCode: String?) {
        viewModelScope.launch {
            // If execute throws, the exception skips exit, so the screen stays open.
            setSelectedLanguage.execute(languageCode.orEmpty())
            exit()
        }
    }

    /**
     * Leaving always goes through the router, whether it follows a stored selection or is
     * requested through AbleToExit.
     */
    override fun exit() {
        router.exit()
    }
}
