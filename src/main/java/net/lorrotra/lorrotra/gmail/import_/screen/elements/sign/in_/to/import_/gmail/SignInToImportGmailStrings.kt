/*
 * Text contract for the screen; it extends the advantage strings, so one object also feeds every
 * advantage item.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_.AdvantageOfGmailImportStrings

interface SignInToImportGmailStrings : AdvantageOfGmailImportStrings {
    val importParcelsFromYourGmailAccount: String
    val signInWithGoogle: String
}
