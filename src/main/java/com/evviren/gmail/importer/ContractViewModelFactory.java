/*
 * Builds an ActivityResultHandler on each get() call from the holder's contract, which must not be
 * null, and a presenter.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContractViewModelFactory implements Factory  {
  public final ContractFactory module;
  public final Provider presenterProvider;

  public ContractViewModelFactory(ContractFactory module, Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final Object get() {

    GmailImporterActivityDelegate.Contract contract = Preconditions.checkNotNullFromProvides(this.module.module.contract);
    // A presenter is requested on every call; whether it is a new one depends on how that provider
    // is bound.
    GmailAuthResultHandler presenter = (GmailAuthResultHandler)this.presenterProvider.get();
    return new ActivityResultHandler(contract, presenter);
  }
}
