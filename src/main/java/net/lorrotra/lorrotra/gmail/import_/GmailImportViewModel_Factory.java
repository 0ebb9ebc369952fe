/*
 * Builds GmailImportViewModel instances that need a caller-supplied GmailImportSource alongside
 * two injected dependencies. The two providers are only stored at construction and are queried
 * inside get, so every call asks them afresh for an error logger and an import use case. Whether
 * those are new objects or shared ones depends on the providers passed in.
 */
package net.lorrotra.lorrotra.gmail.import_;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;
import net.lorrotra.core._import.gmail.ImportOrdersFromGmailUseCase;

public final class GmailImportViewModel_Factory {
  private final Provider<GmailImportErrorLogger> errorLoggerProvider;

  private final Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider;

  public GmailImportViewModel_Factory(Provider<GmailImportErrorLogger> errorLoggerProvider,
      Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
    this.importOrdersFromGmailProvider = importOrdersFromGmailProvider;
  }

  /**
   * Takes the source from the caller, fetches the logger before the use case, and passes all three
   * to newInstance in constructor order.
   */
  public GmailImportViewModel get(GmailImportSource source) {
    return newInstance(source, errorLoggerProvider.get(), importOrdersFromGmailProvider.get());
  }

  public static GmailImportViewModel_Factory create(
      Provider<GmailImportErrorLogger> errorLoggerProvider,
      Provider<ImportOrdersFromGmailUseCase> importOrdersFromGmailProvider) {
    return new GmailImportViewModel_Factory(errorLoggerProvider, importOrdersFromGmailProvider);
  }

  public static GmailImportViewModel newInstance(GmailImportSource source,
      GmailImportErrorLogger errorLogger, ImportOrdersFromGmailUseCase importOrdersFromGmail) {
    return new GmailImportViewModel(source, errorLogger, importOrdersFromGmail);
  }
}
