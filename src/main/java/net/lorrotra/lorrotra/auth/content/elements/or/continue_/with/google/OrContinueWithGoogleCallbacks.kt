/*
 * Receives the click on the continue-with-Google option; implementers decide what happens.
 */
package net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google

interface OrContinueWithGoogleCallbacks {
    fun onContinueWithGoogleClick()
}
