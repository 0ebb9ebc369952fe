/*
 * Supplies CouriersInteractor to Dagger entirely through its constructor. get() resolves four
 * dependencies once per call: the app metadata, the saved-parcel updater, the courier lookup and
 * the parcel detector. It then hands them over in that order. No field injection or init step
 * follows. Here AppMeta arrives as a constructor argument rather than through
 * BaseEngine_MembersInjector.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.courier.GetParcelCouriersUseCase;
import net.lorrotra.core.parcel.udates.SaveUpdatedParcelsUseCase;
import net.lorrotra.core.usecases.DetectParcelUseCase;

public final class CouriersInteractor_Factory implements Factory<CouriersInteractor> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<SaveUpdatedParcelsUseCase> saveUpdatedParcelsProvider;

  private final Provider<GetParcelCouriersUseCase> getParcelCouriersProvider;

  private final Provider<DetectParcelUseCase> detectParcelProvider;

  public CouriersInteractor_Factory(Provider<AppMeta> appMetaProvider,
      Provider<SaveUpdatedParcelsUseCase> saveUpdatedParcelsProvider,
      Provider<GetParcelCouriersUseCase> getParcelCouriersProvider,
      Provider<DetectParcelUseCase> detectParcelProvider) {
    this.appMetaProvider = appMetaProvider;
    this.saveUpdatedParcelsProvider = saveUpdatedParcelsProvider;
    this.getParcelCouriersProvider = getParcelCouriersProvider;
    this.detectParcelProvider = detectParcelProvider;
  }

  @Override
  public CouriersInteractor get() {
    // The argument order must match newInstance. All four parameter types differ, so swapping two
    // of them would fail to compile.
    return newInstance(appMetaProvider.get(), saveUpdatedParcelsProvider.get(), getParcelCouriersProvider.get(), detectParcelProvider.get());
  }

  public static CouriersInteractor_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<SaveUpdatedParcelsUseCase> saveUpdatedParcelsProvider,
      Provider<GetParcelCouriersUseCase> getParcelCouriersProvider,
      Provider<DetectParcelUseCase> detectParcelProvider) {
    return new CouriersInteractor_Factory(appMetaProvider, saveUpdatedParcelsProvider, getParcelCouriersProvider, detectParcelProvider);
  }

  /**
   * Construction helper for callers that already hold all four dependencies and need no providers.
   */
  public static CouriersInteractor newInstance(AppMeta appMeta,
      SaveUpdatedParcelsUseCase saveUpdatedParcels, GetParcelCouriersUseCase getParcelCouriers,
      DetectParcelUseCase detectParcel) {
    return new CouriersInteractor(appMeta, saveUpdatedParcels, getParcelCouriers, detectParcel);
  }
}
