/*
 * Wraps the GmailService from the service provider in a new ServiceWrapper each time get() is
 * called.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmailMessageServiceProvider implements Factory  {
  public final Provider serviceProvider;

  public GmailMessageServiceProvider(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {

    return new ServiceWrapper((GmailService)this.serviceProvider.get());
  }
}
