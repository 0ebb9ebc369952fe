/*
 * Builds m0 objects by taking a GmailMessagePagingSource from its provider and passing it to m0's
 * constructor. newInstance always constructs, so each get() returns a new m0.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class m0_Factory implements Factory<m0> {
  private final Provider<GmailMessagePagingSource> messagePagingSourceProvider;

  /**
   * The constructor is private, so create() is the only way to get this factory.
   */
  private m0_Factory(Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    this.messagePagingSourceProvider = messagePagingSourceProvider;
  }

  @Override
  public m0 get() {
    return newInstance(messagePagingSourceProvider.get());
  }

  public static m0_Factory create(
      Provider<GmailMessagePagingSource> messagePagingSourceProvider) {
    return new m0_Factory(messagePagingSourceProvider);
  }

  public static m0 newInstance(GmailMessagePagingSource messagePagingSource) {
    return new m0(messagePagingSource);
  }
}
