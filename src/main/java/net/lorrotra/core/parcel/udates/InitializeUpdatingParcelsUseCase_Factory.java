/*
 * Assembles InitializeUpdatingParcelsUseCase from five providers: app metadata, the update-request
 * buffer, the registry of updating parcel IDs, the buffer of parcels to update, and the collector
 * of parcels to update. create() stores them. get() resolves each in that fixed order and passes
 * the results to newInstance, which calls the constructor.
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.parcel.udates.usecases.CollectParcelsToUpdateUseCase;

public final class InitializeUpdatingParcelsUseCase_Factory implements Factory<InitializeUpdatingParcelsUseCase> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<RequestsToUpdateParcelsBuffer> requestsToUpdateParcelsBufferProvider;

  private final Provider<IdsOfUpdatingParcelsRegistry> idsOfUpdatingParcelsRegistryProvider;

  /**
   * Supplies the ParcelsToUpdateBuffer that is passed as the fourth constructor argument.
   */
  private final Provider<ParcelsToUpdateBuffer> parcelUpdatesBufferProvider;

  private final Provider<CollectParcelsToUpdateUseCase> collectParcelsToUpdateProvider;

  private InitializeUpdatingParcelsUseCase_Factory(Provider<AppMeta> appMetaProvider,
      Provider<RequestsToUpdateParcelsBuffer> requestsToUpdateParcelsBufferProvider,
      Provider<IdsOfUpdatingParcelsRegistry> idsOfUpdatingParcelsRegistryProvider,
      Provider<ParcelsToUpdateBuffer> parcelUpdatesBufferProvider,
      Provider<CollectParcelsToUpdateUseCase> collectParcelsToUpdateProvider) {
    this.appMetaProvider = appMetaProvider;
    this.requestsToUpdateParcelsBufferProvider = requestsToUpdateParcelsBufferProvider;
    this.idsOfUpdatingParcelsRegistryProvider = idsOfUpdatingParcelsRegistryProvider;
    this.parcelUpdatesBufferProvider = parcelUpdatesBufferProvider;
    this.collectParcelsToUpdateProvider = collectParcelsToUpdateProvider;
  }

  @Override
  public InitializeUpdatingParcelsUseCase get() {
    // All five providers are asked on every call, producing a new use case each time. Whether the
    // two buffers and the registry are shared between use cases depends on the providers handed to
    // create().
    return newInstance(appMetaProvider.get(), requestsToUpdateParcelsBufferProvider.get(), idsOfUpdatingParcelsRegistryProvider.get(), parcelUpdatesBufferProvider.get(), collectParcelsToUpdateProvider.get());
  }

  public static InitializeUpdatingParcelsUseCase_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<RequestsToUpdateParcelsBuffer> requestsToUpdateParcelsBufferProvider,
      Provider<IdsOfUpdatingParcelsRegistry> idsOfUpdatingParcelsRegistryProvider,
      Provider<ParcelsToUpdateBuffer> parcelUpdatesBufferProvider,
      Provider<CollectParcelsToUpdateUseCase> collectParcelsToUpdateProvider) {
    return new InitializeUpdatingParcelsUseCase_Factory(appMetaProvider, requestsToUpdateParcelsBufferProvider, idsOfUpdatingParcelsRegistryProvider, parcelUpdatesBufferProvider, collectParcelsToUpdateProvider);
  }

  /**
   * The argument order here must match both get() and the constructor. The two buffer parameters
   * have different types, so mixing them up fails to compile instead of swapping them silently.
   */
  public static InitializeUpdatingParcelsUseCase newInstance(AppMeta appMeta,
      RequestsToUpdateParcelsBuffer requestsToUpdateParcelsBuffer,
      IdsOfUpdatingParcelsRegistry idsOfUpdatingParcelsRegistry,
      ParcelsToUpdateBuffer parcelsToUpdateBuffer,
      CollectParcelsToUpdateUseCase collectParcelsToUpdateUseCase) {
    return new InitializeUpdatingParcelsUseCase(appMeta, requestsToUpdateParcelsBuffer, idsOfUpdatingParcelsRegistry, parcelsToUpdateBuffer, collectParcelsToUpdateUseCase);
  }
}
