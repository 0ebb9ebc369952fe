/*
 * Fixed English texts implementing AdvantageOfGmailImportStrings inside the module. QuickImport
 * reads the first two values, and DataProtected reads the last two.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_

internal object AdvantageOfGmailImportStringsMock : AdvantageOfGmailImportStrings {
    override val quickImport: String = "Quick Import"
    override val importAllParcelsFrom: String = "Import all parcels from your e-mail account in one click."
    override val dataProtected: String = "Data protected"
    override val yourDataIsProtected: String = "Your data is protected. The import occurs at the app level."
}
