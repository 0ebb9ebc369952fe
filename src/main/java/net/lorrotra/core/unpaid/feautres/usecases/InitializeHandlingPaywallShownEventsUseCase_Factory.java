/*
 * Builds InitializeHandlingPaywallShownEventsUseCase objects from two dependencies, a
 * ShownPaywallsBuffer and a PaywallParamsStorage, each fetched from its own provider. The
 * providers are stored at construction and only read inside get, so each get call pulls current
 * values from both. newInstance takes already-resolved values for callers that bypass the
 * providers.
 */
package net.lorrotra.core.unpaid.feautres.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.unpaid.feautres.buffers.ShownPaywallsBuffer;
import net.lorrotra.core.unpaid.feautres.storages.PaywallParamsStorage;

public final class InitializeHandlingPaywallShownEventsUseCase_Factory implements Factory<InitializeHandlingPaywallShownEventsUseCase> {
  private final Provider<ShownPaywallsBuffer> bufferProvider;

  private final Provider<PaywallParamsStorage> paywallParamsStorageProvider;

  public InitializeHandlingPaywallShownEventsUseCase_Factory(
      Provider<ShownPaywallsBuffer> bufferProvider,
      Provider<PaywallParamsStorage> paywallParamsStorageProvider) {
    this.bufferProvider = bufferProvider;
    this.paywallParamsStorageProvider = paywallParamsStorageProvider;
  }

  @Override
  public InitializeHandlingPaywallShownEventsUseCase get() {
    // Arguments go in buffer-then-storage order, matching the constructor call inside newInstance.
    return newInstance(bufferProvider.get(), paywallParamsStorageProvider.get());
  }

  public static InitializeHandlingPaywallShownEventsUseCase_Factory create(
      Provider<ShownPaywallsBuffer> bufferProvider,
      Provider<PaywallParamsStorage> paywallParamsStorageProvider) {
    return new InitializeHandlingPaywallShownEventsUseCase_Factory(bufferProvider, paywallParamsStorageProvider);
  }

  public static InitializeHandlingPaywallShownEventsUseCase newInstance(
      ShownPaywallsBuffer buffer, PaywallParamsStorage paywallParamsStorage) {
    return new InitializeHandlingPaywallShownEventsUseCase(buffer, paywallParamsStorage);
  }
}
