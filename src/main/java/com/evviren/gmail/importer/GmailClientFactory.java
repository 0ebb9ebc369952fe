/*
 * Wraps the Gmail client from the given factory in a new RawMessageFetcher each time get() is
 * called; a value that is not Gmail fails the cast.
 */
package com.evviren.gmail.importer;

import com.google.api.services.gmail.Gmail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmailClientFactory implements Factory  {
  public final Provider gmailProvider;

  public GmailClientFactory(Factory gmailProvider) {
    this.gmailProvider = gmailProvider;
  }

  @Override
  public final Object get() {

    return new RawMessageFetcher((Gmail)this.gmailProvider.get());
  }
}
