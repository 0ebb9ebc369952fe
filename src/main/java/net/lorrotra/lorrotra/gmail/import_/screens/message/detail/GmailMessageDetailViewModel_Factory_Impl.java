/*
 * Each create call hands the content straight to the delegate's get; the adapter holds nothing but
 * the delegate. Both static methods wrap one new adapter in an InstanceFactory, so every lookup of
 * that provider returns the same adapter; they differ only in returning the javax.inject or the
 * dagger.internal Provider type.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import com.evviren.gmail.message.GmailMessage;

/**
 * Exposes the delegate through the GmailMessageDetailViewModel.Factory interface, so callers pass only the content.
 */
public final class GmailMessageDetailViewModel_Factory_Impl implements GmailMessageDetailViewModel.Factory {
  private final GmailMessageDetailViewModel_Factory delegateFactory;

  /**
   * Package-private, so instances come only from the static methods below or from other code in
   * this package.
   */
  GmailMessageDetailViewModel_Factory_Impl(GmailMessageDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GmailMessageDetailViewModel create(GmailMessage.Content content) {
    return delegateFactory.get(content);
  }

  public static Provider<GmailMessageDetailViewModel.Factory> create(
      GmailMessageDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailMessageDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GmailMessageDetailViewModel.Factory> createFactoryProvider(
      GmailMessageDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailMessageDetailViewModel_Factory_Impl(delegateFactory));
  }
}
