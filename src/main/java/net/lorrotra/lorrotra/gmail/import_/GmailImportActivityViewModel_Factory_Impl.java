/*
 * Implements the assisted factory interface by forwarding the GmailImportSource to
 * delegateFactory.get and returning its result. The two static methods each wrap a new instance in
 * a Dagger InstanceFactory, which hands out that same instance on every request. They differ only
 * in the Provider type they return.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;

/**
 * Exposes the delegate through the GmailImportActivityViewModel.Factory interface, so callers pass only the gmail.
 */
public final class GmailImportActivityViewModel_Factory_Impl implements GmailImportActivityViewModel.Factory {
  private final GmailImportActivityViewModel_Factory delegateFactory;

  GmailImportActivityViewModel_Factory_Impl(GmailImportActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GmailImportActivityViewModel create(GmailImportSource gmail) {
    return delegateFactory.get(gmail);
  }

  public static Provider<GmailImportActivityViewModel.Factory> create(
      GmailImportActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailImportActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GmailImportActivityViewModel.Factory> createFactoryProvider(
      GmailImportActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GmailImportActivityViewModel_Factory_Impl(delegateFactory));
  }
}
