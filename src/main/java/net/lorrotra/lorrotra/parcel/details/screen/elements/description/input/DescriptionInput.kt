/*
 * Shows the parcel description through the shared InputOrTitledOutput element, whose props are a
 * fixed id string, the description and add-description texts, and the current description.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.description.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.composecommons.elements.input.InputOrTitledOutput
import net.lorrotra.lorrotra.composecommons.elements.input.InputOrTitledOutputProps

/**
 * Holds no state of its own: the text shown is always props.description, and edits only reach the
 * callback.
 */
@Composable
fun DescriptionInput(
    props: DescriptionInputProps,
    strings: DescriptionInputStrings,
    callbacks: DescriptionInputHandler,
    modifier: Modifier = Modifier
) {
    // The id string is passed as is, and every new value goes unchanged to
    // callbacks.updateDescriptionText.
    InputOrTitledOutput(InputOrTitledOutputProps(
        "net.lorrotra.lorrotra.parcel.details.DESCRIPTION_INPUT_ID",
        strings.description,
        strings.addDescription,
        props.description,
    ), { newValue -> callbacks.updateDescriptionText(newValue)}, modifier)
}
