/*
 * Supplies two preview cases: a blank value, which starts in input mode, and "Value", which starts
 * filled in.
 */
package net.lorrotra.lorrotra.composecommons.elements.input

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class InputOrTitledOutputMocks : PreviewParameterProvider<InputOrTitledOutputProps> {
    override val values: Sequence<InputOrTitledOutputProps> = sequenceOf(
        prototype.copy(value = ""),
        prototype,
    )

    companion object {
        private val prototype = InputOrTitledOutputProps(
            title = "Title",
            hint = "Hint",
            value = "Value",
        )
    }
}
