/*
 * Wires a GmailImporter from a single Gmail instance. The instance is wrapped as a factory and fed
 * to a client factory and a service factory, and both are combined into one page-fetcher provider
 * shared by the controller factory and the importer factory. The importer is memoized, so
 * gmailImporter() always returns the same object from one component.
 */
package com.evviren.gmail.importer;

import com.google.api.services.gmail.Gmail;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a GmailImporter over one authorized Gmail client, through the factories of this package.
 */
public final class DaggerGmailImporterComponent {
  private final Provider gmailImporterProvider;

  private DaggerGmailImporterComponent(Gmail gmail) {
    Factory gmailInstance = InstanceFactory.create(gmail);
    Provider pageFetcherProvider = new CompositeServiceFactory(
        new GmailClientFactory(gmailInstance),
        new GmailMessageServiceProvider(new GmailServiceFactory(gmailInstance)));
    this.gmailImporterProvider = DoubleCheck.provider(new GmailImporterFactory(
        new ControllerFactory(pageFetcherProvider),
        pageFetcherProvider,
        EmptyFactoryHolder.factory,
        ImporterFactoryHolder.factory));
  }

  public static Builder builder() {
    return new Builder();
  }

  public GmailImporter gmailImporter() {
    return (GmailImporter) gmailImporterProvider.get();
  }

  public static final class Builder {
    private Gmail gmail;

    private Builder() {
    }

    public Builder gmail(Gmail gmail) {
      // Null is rejected here with NullPointerException.
      this.gmail = Preconditions.checkNotNull(gmail);
      return this;
    }

    public DaggerGmailImporterComponent build() {
      // Calling build without a Gmail throws IllegalStateException.
      Preconditions.checkBuilderRequirement(gmail, Gmail.class);
      return new DaggerGmailImporterComponent(gmail);
    }
  }
}
