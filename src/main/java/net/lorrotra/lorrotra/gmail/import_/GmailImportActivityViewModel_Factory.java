/*
 * Builds GmailImportActivityViewModel objects from a GmailImportSource. create() hands back the
 * one shared factory kept in GmailImportViewModelFactoryHolder, and get() goes through
 * newInstance, so each call makes a new view model.
 */
package net.lorrotra.lorrotra.gmail.import_;

import net.lorrotra.core._import.GmailImportSource;

public final class GmailImportActivityViewModel_Factory {
  public static GmailImportActivityViewModel_Factory create() {
    return GmailImportViewModelFactoryHolder.factory;
  }

  public static GmailImportActivityViewModel newInstance(GmailImportSource source) {
    return new GmailImportActivityViewModel(source);
  }

  public GmailImportActivityViewModel get(GmailImportSource source) {
    return newInstance(source);
  }
}
