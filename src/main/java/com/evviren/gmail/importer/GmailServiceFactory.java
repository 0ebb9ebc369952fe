/*
 * Wraps the Gmail client from the given factory in a new GmailService on every get() call.
 */
package com.evviren.gmail.importer;

import com.google.api.services.gmail.Gmail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmailServiceFactory implements Factory  {
  public final Provider gmailProvider;

  public GmailServiceFactory(Factory gmailProvider) {
    this.gmailProvider = gmailProvider;
  }

  @Override
  public final Object get() {

    return new GmailService((Gmail)this.gmailProvider.get());
  }
}
