package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.gmail.import_.GmailMessagePagingSource;
import net.lorrotra.lorrotra.gmail.import_.m0;

/**
 * Builds m0 from a paging source. Unlike the assisted factories above, get takes no argument from
 * the caller.
 */
public final class GmailMessageListViewModel_Factory implements Factory<m0> {
  private final Provider<GmailMessagePagingSource> messagePagingSourceProvider;

  private GmailMessageListViewModel_Factory(
      Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    this.messagePagingSourceProvider = messagePagingSourceProvider;
  }

  public static GmailMessageListViewModel_Factory create(
      Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    return new GmailMessageListViewModel_Factory(messagePagingSourceProvider);
  }

  public static m0 newInstance(GmailMessagePagingSource messagePagingSource) {
    return new m0(messagePagingSource);
  }

  @Override
  public m0 get() {
    return newInstance(messagePagingSourceProvider.get());
  }
}
