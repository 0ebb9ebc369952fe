/*
 * Immutable pair that carries a GmailImportEvents listener together with a GmailImportNavigator as
 * one value.
 */
package net.lorrotra.lorrotra.gmail.import_;

public final class GmailImportCallbacksHolder {
   public final GmailImportEvents listener;
   public final GmailImportNavigator model;

   public GmailImportCallbacksHolder(GmailImportEvents listener, GmailImportNavigator model) {
      this.listener = listener;
      this.model = model;
   }
}
