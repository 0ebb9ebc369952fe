/*
 * Produces GmailImportViewModel for Hilt's non-assisted view-model map. create captures a provider
 * of GmailMessagePagingSource, and each get call builds a new view model around that same
 * provider.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.gmail.import_.GmailMessagePagingSource;
import net.lorrotra.lorrotra.gmail.import_.GmailImportViewModel;

/**
 * Builds GmailImportViewModel from a paging source. Unlike the assisted factories above, get takes no argument from
 * the caller.
 */
public final class GmailMessageListViewModel_Factory implements Factory<GmailImportViewModel> {
  private final Provider<GmailMessagePagingSource> messagePagingSourceProvider;

  private GmailMessageListViewModel_Factory(
      Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    this.messagePagingSourceProvider = messagePagingSourceProvider;
  }

  public static GmailMessageListViewModel_Factory create(
      Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    return new GmailMessageListViewModel_Factory(messagePagingSourceProvider);
  }

  /**
   * The parameter is a javax.inject.Provider; the stored dagger.internal.Provider fits it because
   * that Dagger type extends it.
   */
  public static GmailImportViewModel newInstance(
      javax.inject.Provider<GmailMessagePagingSource> messagePagingSource) {
    return new GmailImportViewModel(messagePagingSource);
  }

  @Override
  public GmailImportViewModel get() {
    // Hands over the provider itself rather than one resolved paging source, so the view model
    // decides when and how often to obtain a source.
    return newInstance(messagePagingSourceProvider);
  }
}
