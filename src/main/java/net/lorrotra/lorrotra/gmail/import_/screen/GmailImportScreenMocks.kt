/*
 * Supplies every GmailImportScreenProps entry, in declaration order, as a preview parameter.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class GmailImportScreenMocks : CollectionPreviewParameterProvider<GmailImportScreenProps>(
    GmailImportScreenProps.entries
)
