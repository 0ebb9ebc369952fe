/*
 * Callbacks for a chosen account, adding onAccountSelected to message selection.
 */
package net.lorrotra.lorrotra.gmail.import_;

public interface GmailImportAccountCallbacks extends GmailMessageListener {
   void onAccountSelected(String account);
}
