/*
 * Builds a MessagePageFetcher on each get() call from a RawMessageFetcher and a ServiceWrapper
 * taken from the two providers. A provider bound to another type fails the cast with
 * ClassCastException.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeServiceFactory implements Factory  {
  public final Provider clientProvider;
  public final Provider serviceHolderProvider;

  public CompositeServiceFactory(Provider clientProvider, Provider serviceHolderProvider) {
    this.clientProvider = clientProvider;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public final Object get() {

    RawMessageFetcher fetcher = (RawMessageFetcher)this.clientProvider.get();
    ServiceWrapper wrapper = (ServiceWrapper)this.serviceHolderProvider.get();
    return new MessagePageFetcher(fetcher, wrapper);
  }
}
