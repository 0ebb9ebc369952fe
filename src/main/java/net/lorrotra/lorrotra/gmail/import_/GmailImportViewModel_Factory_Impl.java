/*
 * Adapts GmailImportViewModel_Factory to the GmailImportViewModel.Factory interface, so code
 * holding only that interface can pass a GmailImportSource to create and get a view model built by
 * the delegate.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;

public final class GmailImportViewModel_Factory_Impl implements GmailImportViewModel.Factory {
  private final GmailImportViewModel_Factory delegateFactory;

  GmailImportViewModel_Factory_Impl(GmailImportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GmailImportViewModel create(GmailImportSource source) {
    return delegateFactory.get(source);
  }

  public static Provider<GmailImportViewModel.Factory> create(
      GmailImportViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned Provider hands back the
    // same object.
    return InstanceFactory.create(new GmailImportViewModel_Factory_Impl(delegateFactory));
  }
}
