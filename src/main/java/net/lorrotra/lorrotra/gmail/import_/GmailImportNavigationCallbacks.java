/*
 * Step navigation callbacks with no arguments: back, done, next, retry and skip.
 */
package net.lorrotra.lorrotra.gmail.import_;

public interface GmailImportNavigationCallbacks {
   void onBack();

   void onDone();

   void onNext();

   void onRetry();

   void onSkip();
}
