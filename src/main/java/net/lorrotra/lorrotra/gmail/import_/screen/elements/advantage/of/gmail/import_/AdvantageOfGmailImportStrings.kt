/*
 * Texts that AdvantageOfGmailImportProps entries read through their title and description getters.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_

interface AdvantageOfGmailImportStrings {
    val quickImport: String
    val importAllParcelsFrom: String
    val dataProtected: String
    val yourDataIsProtected: String
}
