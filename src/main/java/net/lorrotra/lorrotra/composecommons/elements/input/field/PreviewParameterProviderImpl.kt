/*
 * Supplies two preview values: an empty string that shows the placeholder and a filled one that
 * shows text.
 */
package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class PreviewParameterProviderImpl :
    CollectionPreviewParameterProvider<String>(
        listOf(
            "", "Value",
        )
    )
