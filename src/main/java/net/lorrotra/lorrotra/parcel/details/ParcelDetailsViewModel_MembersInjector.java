/*
 * Performs ParcelDetailsViewModel's method injection by passing two use cases to the view model's
 * startObserving method. injectMembers draws both from providers and forwards them to the static
 * injectStartObserving. ParcelDetailsViewModel_Factory.get() also calls that method directly after
 * construction.
 */
package net.lorrotra.lorrotra.parcel.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ObserveParcelHasBeenArchivedEventUseCase;
import net.lorrotra.core.parcel.analytics.NotifyParcelScreenOpenedUseCase;

public final class ParcelDetailsViewModel_MembersInjector implements MembersInjector<ParcelDetailsViewModel> {
  /**
   * First argument of startObserving, so it is queried before the archived-event provider.
   */
  private final Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider;

  private final Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider;

  private ParcelDetailsViewModel_MembersInjector(
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider) {
    this.notifyParcelScreenOpenedUseCaseProvider = notifyParcelScreenOpenedUseCaseProvider;
    this.observeParcelHasBeenArchivedEventUseCaseProvider = observeParcelHasBeenArchivedEventUseCaseProvider;
  }

  public static MembersInjector<ParcelDetailsViewModel> create(
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider) {
    return new ParcelDetailsViewModel_MembersInjector(notifyParcelScreenOpenedUseCaseProvider, observeParcelHasBeenArchivedEventUseCaseProvider);
  }

  @Override
  public void injectMembers(ParcelDetailsViewModel instance) {
    // No guard against repeats: each injectMembers call on the same view model calls
    // startObserving again with freshly drawn values.
    injectStartObserving(instance, notifyParcelScreenOpenedUseCaseProvider.get(), observeParcelHasBeenArchivedEventUseCaseProvider.get());
  }

  public static void injectStartObserving(ParcelDetailsViewModel instance,
      NotifyParcelScreenOpenedUseCase notifyParcelScreenOpenedUseCase,
      ObserveParcelHasBeenArchivedEventUseCase observeParcelHasBeenArchivedEventUseCase) {
    // Both values are passed as given, null included; what startObserving does with them is up to
    // the view model.
    instance.startObserving(notifyParcelScreenOpenedUseCase, observeParcelHasBeenArchivedEventUseCase);
  }
}
