/*
 * Wraps the MessagePageFetcher from the service provider in a new GetAllMessagesUseCase on every
 * get() call.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerFactory implements Factory  {
  public final Provider serviceProvider;

  public ControllerFactory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {

    return new GetAllMessagesUseCase((MessagePageFetcher)this.serviceProvider.get());
  }
}
