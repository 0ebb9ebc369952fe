/*
 * Lists the Gmail import advantages. Each entry pairs an icon resource with getters that pick its
 * title and description from an AdvantageOfGmailImportStrings instance, so the text is resolved
 * only when a strings object is supplied.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_

import androidx.annotation.DrawableRes
import net.lorrotra.lorrotra.gmail.import_.R

enum class AdvantageOfGmailImportProps(
    @DrawableRes val iconId: Int,
    val title: (AdvantageOfGmailImportStrings) -> String,
    val description: (AdvantageOfGmailImportStrings) -> String
) {
    QuickImport(
        R.drawable.img_quick_import,
        AdvantageOfGmailImportStrings::quickImport,
        AdvantageOfGmailImportStrings::importAllParcelsFrom
    ),
    DataProtected(
        R.drawable.img_data_protected,
        AdvantageOfGmailImportStrings::dataProtected,
        AdvantageOfGmailImportStrings::yourDataIsProtected
    )
}
