/*
 * Singleton that ignores the click, for places needing a callbacks instance without behavior.
 */
package net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google

object OrContinueWithGoogleCallbacksMock : OrContinueWithGoogleCallbacks {
    override fun onContinueWithGoogleClick() {

    }
}
