package net.lorrotra.lorrotra.parcel.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ObserveParcelHasBeenArchivedEventUseCase;
import net.lorrotra.core.parcel.analytics.NotifyParcelScreenOpenedUseCase;

/**
 * Method injection: init is the only member it sets, and it receives the two use cases.
 */
public final class ParcelDetailsViewModel_MembersInjector implements MembersInjector<ParcelDetailsViewModel> {
  private final Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider;

  private final Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider;

  private ParcelDetailsViewModel_MembersInjector(
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider) {
    this.notifyParcelScreenOpenedProvider = notifyParcelScreenOpenedProvider;
    this.observeParcelHasBeenArchivedEventProvider = observeParcelHasBeenArchivedEventProvider;
  }

  public static MembersInjector<ParcelDetailsViewModel> create(
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider) {
    return new ParcelDetailsViewModel_MembersInjector(notifyParcelScreenOpenedProvider, observeParcelHasBeenArchivedEventProvider);
  }

  @Override
  public void injectMembers(ParcelDetailsViewModel instance) {
    // Both providers are read on every call, so injecting the same instance twice runs init twice.
    injectInit(instance, notifyParcelScreenOpenedProvider.get(), observeParcelHasBeenArchivedEventProvider.get());
  }

  /**
   * ParcelDetailsViewModel_Factory.get also uses this, right after construction.
   */
  public static void injectInit(ParcelDetailsViewModel instance,
      NotifyParcelScreenOpenedUseCase notifyParcelScreenOpened,
      ObserveParcelHasBeenArchivedEventUseCase observeParcelHasBeenArchivedEvent) {
    instance.init(notifyParcelScreenOpened, observeParcelHasBeenArchivedEvent);
  }
}
