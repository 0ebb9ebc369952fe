/*
 * Assembles a GmailImporter on each get() call from a GetAllMessagesUseCase, a MessagePageFetcher,
 * a Payload and a MessageTextExtractor.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmailImporterFactory implements Factory  {
  public final Provider controllerProvider;
  public final Provider serviceProvider;
  public final Provider payloadProvider;
  public final Provider taskProvider;

  public GmailImporterFactory(Provider controllerProvider, Provider serviceProvider, Provider payloadProvider, Provider taskProvider) {
    this.controllerProvider = controllerProvider;
    this.serviceProvider = serviceProvider;
    this.payloadProvider = payloadProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call, in constructor argument order, and a provider bound
    // to another type fails its cast with ClassCastException.
    GetAllMessagesUseCase controller = (GetAllMessagesUseCase)this.controllerProvider.get();
    MessagePageFetcher fetcher = (MessagePageFetcher)this.serviceProvider.get();

    Payload payload = (Payload)payloadProvider.get();
    MessageTextExtractor extractor = (MessageTextExtractor)this.taskProvider.get();
    return new GmailImporter(controller, fetcher, payload, extractor);
  }
}
