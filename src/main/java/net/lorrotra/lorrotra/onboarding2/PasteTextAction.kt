/*
 * Takes the first clipboard item's text, runs it through the view model's track-number normalizer
 * and writes any result into the input field.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class PasteTextAction constructor(
    private val clipEntry: ClipEntry?,
    private val viewModel: OnboardingViewModel2
) {

    operator fun invoke() {
        // A missing entry, item or text becomes an empty string.
        val text = clipEntry?.clipData?.getItemAt(0)?.text?.toString().orEmpty()
        val normalized = viewModel.tryToNormalizeTrackNumber.execute(text)
        // A null normalizer result leaves the input unchanged.
        normalized?.let {
            viewModel.trackNumberInput.value = TextFieldValue(
                text = it,
                selection = TextRange(text.length)
            )
        }
    }
}
