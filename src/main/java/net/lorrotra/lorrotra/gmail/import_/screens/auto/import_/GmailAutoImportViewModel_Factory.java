/*
 * Creates GmailAutoImportViewModel instances whose GmailImportSource comes from the caller at
 * runtime, while the ImportOrdersFromGmailUseCase comes from an injected provider. create stores
 * that provider once, and get pairs the caller's source with a freshly requested use case before
 * handing both to newInstance.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_;

import dagger.internal.Provider;

import net.lorrotra.core._import.GmailImportSource;
import net.lorrotra.core._import.gmail.ImportOrdersFromGmailUseCase;

public final class GmailAutoImportViewModel_Factory {
  private final Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider;

  private GmailAutoImportViewModel_Factory(
      Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider) {
    this.importOrdersFromGmailProvider = importOrdersFromGmailProvider;
  }

  public static GmailAutoImportViewModel_Factory create(
      Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider) {
    return new GmailAutoImportViewModel_Factory(importOrdersFromGmailProvider);
  }

  public static GmailAutoImportViewModel newInstance(GmailImportSource source,
      ImportOrdersFromGmailUseCase importOrdersFromGmail) {
    return new GmailAutoImportViewModel(source, importOrdersFromGmail);
  }

  /**
   * The provider is asked again on every call, so whether view models share a use case depends on
   * that binding's scope.
   */
  public GmailAutoImportViewModel get(GmailImportSource source) {
    return newInstance(source, importOrdersFromGmailProvider.get());
  }
}
