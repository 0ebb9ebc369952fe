/*
 * Supplies every AdvantageOfGmailImportProps entry, in declaration order, as preview parameters,
 * giving one Compose preview per advantage.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class AdvantageOfGmailImportMocks : CollectionPreviewParameterProvider<AdvantageOfGmailImportProps>(
    AdvantageOfGmailImportProps.entries
)
