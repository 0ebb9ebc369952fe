/*
 * Builds a GmailAuthResultHandler on each get() call from the holder's contract, which must not be
 * null.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContractPresenterFactory implements Factory  {
  public final ContractFactory module;
  public final Provider applicationNameProvider;

  public ContractPresenterFactory(ContractFactory module, Provider applicationNameProvider) {
    this.module = module;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public final Object get() {

    GmailImporterActivityDelegate.Contract contract = Preconditions.checkNotNullFromProvides(this.module.module.contract);
    // The app-name provider itself is passed on unresolved, so no name is read at this point.
    return new GmailAuthResultHandler(contract, this.applicationNameProvider);
  }
}
