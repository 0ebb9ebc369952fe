package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacks

/**
 * # [SignInToImportGmailCallbacks]
 *
 * Events produced by [SignInToImportGmail]
 */
interface SignInToImportGmailCallbacks : SignInWithGoogleCallbacks
