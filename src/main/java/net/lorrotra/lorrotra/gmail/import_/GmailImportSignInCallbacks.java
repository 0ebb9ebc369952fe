/*
 * Adapts the Google sign-in button's click callback to GmailImportEvents. Each click is forwarded
 * as onSignInRequested to the listener given at construction.
 */
package net.lorrotra.lorrotra.gmail.import_;

import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacks;

public final class GmailImportSignInCallbacks implements SignInWithGoogleCallbacks {
   public final GmailImportEvents listener;

   public GmailImportSignInCallbacks(GmailImportEvents listener) {
      this.listener = listener;
   }

   @Override
   public final void onSignInWithGoogleClick() {
      this.listener.onSignInRequested();
   }
}
