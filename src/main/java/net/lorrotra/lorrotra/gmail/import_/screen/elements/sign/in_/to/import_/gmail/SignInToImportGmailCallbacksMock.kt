package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacks
import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacksMock

/**
 * # [SignInToImportGmailCallbacksMock]
 *
 * Mock implementation of [SignInToImportGmailCallbacks]
 */
object SignInToImportGmailCallbacksMock : SignInToImportGmailCallbacks,
    SignInWithGoogleCallbacks by SignInWithGoogleCallbacksMock
