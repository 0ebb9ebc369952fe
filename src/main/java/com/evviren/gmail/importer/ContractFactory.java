/*
 * Hands out the contract stored in the held ContractHolder, and rejects a null value each time
 * get() is called.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractFactory implements Factory  {
  public final ContractHolder module;

  public ContractFactory(ContractHolder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(this.module.contract);
  }
}
