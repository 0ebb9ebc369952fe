/*
 * View model for entering a parcel track number, built as a form with one optional field. Typed
 * input and normalized clipboard text both end up in the shared delegate through
 * handleTrackNumber. Country picking and QR scanning only navigate to other screens. The
 * destination country name starts as Loading and is filled once init runs after injection.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core._import.GetImportOptionsUseCase
import net.lorrotra.core._import.ImportOption
import net.lorrotra.core.contries.usecases.ObserveDefaultDestinationCountryNameUseCase
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.TrackNumberInputDelegate
import net.lorrotra.lorrotra.ui.common.TripleState
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.input.FormViewModel
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerMode

class TrackNumberInputViewModel @Inject constructor(
    getImportOptions: GetImportOptionsUseCase,
    private val observeDefaultDestinationCountryName: ObserveDefaultDestinationCountryNameUseCase,
    private val trackNumberInputDelegate: TrackNumberInputDelegate,
    private val tryToNormalizeTrackNumber: TryToNormalizeTrackNumberUseCase
) : FormViewModel() {

    /**
     * Lazy because trackNumberField is declared further down; an eager listOf would run first and
     * capture null.
     */
    override val fields: List<FieldViewModel> by lazy { listOf(trackNumberField) }

    val clipboardText = ObservableField("")
    val destinationCountryName: MutableStateFlow<TripleState<String>> =
        MutableStateFlow(TripleState.Loading())

    val trackNumberField = FieldViewModel(
        hintHolder = FieldViewModel.HintHolder.ByResourceId(stringRes = R.string.parcel_number),
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        optionality = FieldViewModel.Optionality.Optional,
        maxInputLength = 17,
        isWhitespacesAllowed = false,
        separatorBottomPadding = 22f,
        imeOptions = EditorInfo.IME_ACTION_DONE,
        // Empty input passes; otherwise valid only when completion did not start
        onIsValuePassLocalValidation = {
            it.isEmpty() || !attemptToComplete()
        }
    )

    /**
     * Eagerly starts collecting in viewModelScope at construction, so the list stays empty until
     * the use case first emits.
     */
    val importOptions: StateFlow<List<ImportOption>> =
        getImportOptions.execute().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Method injection: the injector calls this after the constructor, so country observation
     * starts only once the view model is fully built.
     */
    @Inject
    fun init() {
        loadSelectedCountryName()
    }

    private fun loadSelectedCountryName() {
        viewModelScope.launch {
            // Each emitted name is wrapped and pushed straight into the MutableStateFlow, which
            // serves as the collector; this runs until viewModelScope is cancelled.
            observeDefaultDestinationCountryName.execute()
                .map { TripleState.wrap(it) }
                .collect(destinationCountryName)
        }
    }

    fun processClipboard(clipboardText: String) {
        this.clipboardText.set(tryToNormalizeTrackNumber.execute(clipboardText))
    }

    fun pickCountry() {
        router.navigateTo(Screens.countryPicker(CountryPickerMode.SelectedCountry))
    }

    override fun onInputComplete() {
        // Upper-cased before handling, so typed "ab12" is passed on as "AB12"; the clipboard path
        // does no such conversion.
        val trackNumber = trackNumberField.value.uppercase()
        handleTrackNumber(trackNumber)
    }

    fun loadInfoOfCopiedTrackNumber() {
        trackNumberField.hideKeyboard()
        // Falls back to an empty string when the observable holds null.
        handleTrackNumber(clipboardText.get() ?: "")
    }

    fun scanQrCode() {
        router.navigateTo(Screens.qrCode)
    }

    /**
     * Passes this view model so the delegate can act on it.
     */
    private fun handleTrackNumber(trackNumber: String) {
        trackNumberInputDelegate.handleTrackNumber(
            viewModel = this,
            trackNumber = trackNumber
        )
    }
}
