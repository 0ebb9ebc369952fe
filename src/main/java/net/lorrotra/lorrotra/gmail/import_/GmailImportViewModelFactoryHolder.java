/*
 * Keeps the single shared factory that GmailImportActivityViewModel_Factory.create() returns.
 */
package net.lorrotra.lorrotra.gmail.import_;

public abstract class GmailImportViewModelFactoryHolder {
   public static final GmailImportActivityViewModel_Factory factory = new GmailImportActivityViewModel_Factory();
}
