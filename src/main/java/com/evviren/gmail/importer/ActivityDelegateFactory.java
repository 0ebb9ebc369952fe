/*
 * Builds a new GmailImporterActivityDelegate on each get() call from the module's contract, plus a
 * presenter and a view model pulled from their providers. The contract is read straight from the
 * ContractFactory's holder rather than through its get(), and a null contract fails at once.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityDelegateFactory implements Factory  {
  public final ContractFactory module;
  public final Provider presenterProvider;
  public final Provider viewModelProvider;

  public ActivityDelegateFactory(ContractFactory module, Provider presenterProvider, Provider viewModelProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public final Object get() {

    GmailImporterActivityDelegate.Contract contract = Preconditions.checkNotNullFromProvides(this.module.module.contract);
    GmailAuthResultHandler presenter = (GmailAuthResultHandler)this.presenterProvider.get();
    ActivityResultHandler viewModel = (ActivityResultHandler)this.viewModelProvider.get();
    return new GmailImporterActivityDelegate(contract, presenter, viewModel);
  }
}
