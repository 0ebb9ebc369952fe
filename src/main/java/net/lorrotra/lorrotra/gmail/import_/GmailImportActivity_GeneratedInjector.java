/*
 * Entry point that fills a GmailImportActivity's fields; GmailImportContextListener calls it.
 */
package net.lorrotra.lorrotra.gmail.import_;

public interface GmailImportActivity_GeneratedInjector {
  void injectGmailImportActivity(GmailImportActivity gmailImportActivity);
}
