/*
 * Events the import screen raises: closing, dismissing, sign-in, cancellation, and each message
 * import's result.
 */
package net.lorrotra.lorrotra.gmail.import_;

import com.evviren.gmail.message.GmailMessage;

public interface GmailImportEvents {
   void closeScreen();

   void dismissScreen();

   void onDismissRequested();

   void onImportFailed(Throwable throwable);

   void onMessageImported(GmailMessage message);

   void onSignInRequested();

   void onImportCancelled();
}
