/*
 * Ignores clicks, so previews can draw the button without any sign-in logic.
 */
package com.evviren.sign.in_.with.google.button

object SignInWithGoogleCallbacksMock : SignInWithGoogleCallbacks {

    override fun onSignInWithGoogleClick() = Unit

}
