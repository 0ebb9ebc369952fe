/*
 * Backs the screen where a parcel track number is entered, pasted from the clipboard or scanned,
 * then looked up. A one-field form feeds the typed value to the lookup when input completes, and a
 * matching clipboard value can be looked up directly. The lookup's result decides the next screen.
 * The destination country name and the auto-tracking options are kept as flows for the UI, and
 * both begin collecting as soon as the view model is set up.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.core.auto.tracking.usecases.GetAutoTrackingOptionsUseCase
import net.lorrotra.core.contries.usecases.ObserveDefaultDestinationCountryNameUseCase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TrackNumberInfo
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.TripleState
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.input.FormViewModel
import net.lorrotra.lorrotra.ui.common.utils.getScreen
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerMode

class TrackNumberViewModel @Inject constructor(
    autoTrackingOptions: GetAutoTrackingOptionsUseCase,
    private val observeDefaultDestinationCountryName: ObserveDefaultDestinationCountryNameUseCase,
) : FormViewModel() {

    /**
     * Lazy because trackNumberField is declared below; an eager list would read it before its
     * initializer runs.
     */
    override val fields: List<FieldViewModel> by lazy { listOf(trackNumberField) }
    val clipboardText = ObservableField<String>("")

    /**
     * Stays Loading until the country name flow emits its first value.
     */
    val destinationCountryName = MutableStateFlow<TripleState<String>>(TripleState.Loading())

    val trackNumberField = FieldViewModel(
        nameHolder = FieldViewModel.HintHolder.ByResourceId(R.string.parcel_number),
        inputType = InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        optionality = FieldViewModel.Optionality.Optional,
        maxLength = 17,
        isMultiline = false,
        textSize = 22f,
        imeOptions = EditorInfo.IME_ACTION_DONE,
        charsForbidden = { ch -> ch.length == 0 || !attemptToComplete() },
    )

    /**
     * Eager sharing starts collecting at once in viewModelScope, and UI collectors see an empty
     * list until the first emission.
     */
    val autoTrackingOptions: StateFlow<List<AutoTrackingOption>> = autoTrackingOptions.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * As an injected method it is called after construction, which starts the country name
     * collection.
     */
    @Inject
    fun init() {
        loadSelectedCountryName()
    }

    private fun loadSelectedCountryName() {
        viewModelScope.launch {
            observeDefaultDestinationCountryName
                .execute()
                .map(TripleState.Companion::wrap)
                .collect(destinationCountryName)
        }
    }

    fun processClipboard(clipboardText: String) {
        val trimmedClipboardText = clipboardText.trim()
        // For example, " AB-12345 " is trimmed to "AB-12345", whose 8 allowed characters match;
        // "ABC" is too short and "AB 123" has a space, so clipboardText keeps its previous value.
        if (TRACK_NUMBER_PATTERN.matches(trimmedClipboardText)) {
            this.clipboardText.set(trimmedClipboardText)
        }
    }

    fun pickCountry() {
        router.navigateTo(Screens.countryPicker(CountryPickerMode.SelectedCountry))
    }

    override fun onInputComplete() {
        // The typed value is lowercased here, but the clipboard path below passes its text
        // unchanged in case.
        loadTrackNumberInfo(trackNumberField.value.lowercase())
    }

    fun loadInfoOfCopiedTrackNumber() {
        trackNumberField.hideKeyboard()
        val trackNumber = clipboardText.get()
        // With no stored clipboard text, the lookup gets an empty string.
        loadTrackNumberInfo(trackNumber ?: "")
    }

    fun scanQrCode() {
        router.navigateTo(Screens.qrCode)
    }

    private fun loadTrackNumberInfo(trackNumber: String) {
        // Both entry points trim here before the lookup.
        execute(parcelInteractor.trackNumberInfo(trackNumber.trim())) {
            progressBehavior = BaseViewModel.ProgressBehavior.PreLoader(R.string.loading_parcel_courier_label)
            onSuccess { trackNumberInfo ->
                if (trackNumberInfo is TrackNumberInfo.AlreadyTracked) {
                    // For an already tracked number this screen is exited before the next screen
                    // opens.
                    router.exit()
                }
                router.navigateTo(getScreen(trackNumberInfo!!))
            }
            onErrorClosed {
                // After an error dialog is closed, the field regains focus only if it holds text.
                trackNumberField.requestFocusIfValueNoEmpty()
            }
        }
    }

    override fun onParcelAdded(parcel: Parcel) {
        // Adding a parcel closes this screen.
        router.exit()
    }

    companion object {
        // Clipboard text is offered as a track number only if it matches this pattern.
        private val TRACK_NUMBER_PATTERN = Regex("^[a-zA-Z0-9\\-]{5,24}$")
    }
}
