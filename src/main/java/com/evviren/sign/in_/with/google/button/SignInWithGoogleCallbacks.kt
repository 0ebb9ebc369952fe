/*
 * Declares the click hook that the deprecated button overload calls on each tap.
 */
package com.evviren.sign.in_.with.google.button

interface SignInWithGoogleCallbacks {

    fun onSignInWithGoogleClick()

}
