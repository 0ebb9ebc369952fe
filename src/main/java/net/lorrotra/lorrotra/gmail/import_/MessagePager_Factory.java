/*
 * Builds MessagePager objects for Dagger injection. get() asks the held provider for a
 * MessagePagingSource on every call and passes it to the constructor, so each call returns a new
 * pager. create wraps a provider, and newInstance builds straight from a source.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagePager_Factory implements Factory<MessagePager> {
  private final Provider<MessagePagingSource> messagePagingSourceProvider;

  public MessagePager_Factory(Provider<MessagePagingSource> messagePagingSourceProvider) {
    this.messagePagingSourceProvider = messagePagingSourceProvider;
  }

  @Override
  public MessagePager get() {
    return newInstance(messagePagingSourceProvider.get());
  }

  public static MessagePager_Factory create(
      Provider<MessagePagingSource> messagePagingSourceProvider) {
    return new MessagePager_Factory(messagePagingSourceProvider);
  }

  public static MessagePager newInstance(MessagePagingSource messagePagingSource) {
    return new MessagePager(messagePagingSource);
  }
}
