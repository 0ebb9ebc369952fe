/*
 * Each create call forwards straight to the delegate's get with the same argument; the adapter
 * holds nothing but the delegate. The two static methods wrap one new adapter in an
 * InstanceFactory, so every lookup of that provider returns the same adapter; they differ only in
 * returning the javax.inject or the dagger.internal Provider type.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;

/**
 * Exposes the delegate through the GmailAutoImportViewModel.Factory interface, so callers pass only the gmail.
 */
public final class GmailAutoImportViewModel_Factory_Impl implements GmailAutoImportViewModel.Factory {
  private final GmailAutoImportViewModel_Factory delegateFactory;

  /**
   * Package-private, so instances come only from the static methods below or from other code in
   * this package.
   */
  GmailAutoImportViewModel_Factory_Impl(GmailAutoImportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GmailAutoImportViewModel create(GmailImportSource gmail) {
    return delegateFactory.get(gmail);
  }

  public static Provider<GmailAutoImportViewModel.Factory> create(
      GmailAutoImportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailAutoImportViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GmailAutoImportViewModel.Factory> createFactoryProvider(
      GmailAutoImportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailAutoImportViewModel_Factory_Impl(delegateFactory));
  }
}
