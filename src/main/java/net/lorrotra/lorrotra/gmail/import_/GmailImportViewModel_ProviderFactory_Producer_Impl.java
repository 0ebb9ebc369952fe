/*
 * Exposes GmailImportViewModel_ProviderFactory_Factory through the
 * GmailImportViewModel.ProviderFactory.Producer interface: create(source) forwards to the
 * delegate's get, which returns a new ProviderFactory for that source.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;

public final class GmailImportViewModel_ProviderFactory_Producer_Impl implements GmailImportViewModel.ProviderFactory.Producer {
  private final GmailImportViewModel_ProviderFactory_Factory delegateFactory;

  GmailImportViewModel_ProviderFactory_Producer_Impl(
      GmailImportViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GmailImportViewModel.ProviderFactory create(GmailImportSource source) {
    return delegateFactory.get(source);
  }

  public static Provider<GmailImportViewModel.ProviderFactory.Producer> create(
      GmailImportViewModel_ProviderFactory_Factory delegateFactory) {
    // The returned Provider always yields this single Producer adapter, because InstanceFactory
    // keeps the one instance built here.
    return InstanceFactory.create(new GmailImportViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
