/*
 * Preview strings with fixed English text for the title and the button.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_.AdvantageOfGmailImportStrings
import net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_.AdvantageOfGmailImportStringsMock

/**
 * Kotlin interface delegation forwards every AdvantageOfGmailImportStrings member to
 * AdvantageOfGmailImportStringsMock, so only the two screen strings are overridden here.
 */
internal object SignInToImportGmailStringsMock : SignInToImportGmailStrings,
    AdvantageOfGmailImportStrings by AdvantageOfGmailImportStringsMock {

    override val importParcelsFromYourGmailAccount = "Import parcels from your Gmail account"
    override val signInWithGoogle = "Sign in with Google"
}
