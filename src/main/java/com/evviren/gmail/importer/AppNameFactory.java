/*
 * Supplies the app name by asking the held contract for it on every get() call, and fails at once
 * if that is null.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNameFactory implements Factory  {
  public final ContractHolder module;

  public AppNameFactory(ContractHolder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(this.module.contract.getAppName());
  }
}
