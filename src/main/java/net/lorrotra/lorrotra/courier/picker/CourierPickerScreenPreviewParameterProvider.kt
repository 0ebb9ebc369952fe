/*
 * Exposes the sample props list as a sequence for Compose previews, yielding one preview per entry
 * in list order.
 */
package net.lorrotra.lorrotra.courier.picker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CourierPickerScreenPreviewParameterProvider :
    PreviewParameterProvider<CourierPickerScreenProps> {

    override val values: Sequence<CourierPickerScreenProps> = CourierPickerScreenMocks
        .values.asSequence()
}
