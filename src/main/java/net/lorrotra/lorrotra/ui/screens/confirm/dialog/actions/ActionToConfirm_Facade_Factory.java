/*
 * Supplies ActionToConfirm.Facade objects, the value that ConfirmDialogFragment_MembersInjector
 * writes into actionsFacade. create stores six providers, one per dependency. Each get call reads
 * all six and passes the results to newInstance, which runs the Facade constructor. Nothing is
 * cached here, so every get builds a new Facade.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.DeleteParcelsUseCase;
import net.lorrotra.core.parcel.GetParcelTitleUseCase;
import net.lorrotra.core.parcel.GetTrackNumberByIdUseCase;
import net.lorrotra.core.parcel.MarkParcelAsDeliveredUseCase;
import net.lorrotra.core.parcel.item.MoveParcelToArchiveUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ActionToConfirm_Facade_Factory implements Factory<ActionToConfirm.Facade> {
  /**
   * The stored providers are read only inside get, so their values are resolved at each request
   * rather than when this factory is built.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<GetParcelTitleUseCase> getParcelTitleProvider;

  private final Provider<GetTrackNumberByIdUseCase> getTrackNumberByIdProvider;

  private final Provider<DeleteParcelsUseCase> deleteParcelsProvider;

  private final Provider<MoveParcelToArchiveUseCase> moveParcelToArchiveProvider;

  private final Provider<MarkParcelAsDeliveredUseCase> markParcelAsDeliveredProvider;

  /**
   * Private, so instances come only from create. The six providers are kept in the order they are
   * given.
   */
  private ActionToConfirm_Facade_Factory(Provider<AppRouter> routerProvider,
      Provider<GetParcelTitleUseCase> getParcelTitleProvider,
      Provider<GetTrackNumberByIdUseCase> getTrackNumberByIdProvider,
      Provider<DeleteParcelsUseCase> deleteParcelsProvider,
      Provider<MoveParcelToArchiveUseCase> moveParcelToArchiveProvider,
      Provider<MarkParcelAsDeliveredUseCase> markParcelAsDeliveredProvider) {
    this.routerProvider = routerProvider;
    this.getParcelTitleProvider = getParcelTitleProvider;
    this.getTrackNumberByIdProvider = getTrackNumberByIdProvider;
    this.deleteParcelsProvider = deleteParcelsProvider;
    this.moveParcelToArchiveProvider = moveParcelToArchiveProvider;
    this.markParcelAsDeliveredProvider = markParcelAsDeliveredProvider;
  }

  @Override
  public ActionToConfirm.Facade get() {
    // The providers are read left to right: router, title lookup, track-number lookup, delete,
    // archive, mark as delivered. That order matches the Facade constructor's parameters, and each
    // argument has its own distinct type.
    return newInstance(routerProvider.get(), getParcelTitleProvider.get(), getTrackNumberByIdProvider.get(), deleteParcelsProvider.get(), moveParcelToArchiveProvider.get(), markParcelAsDeliveredProvider.get());
  }

  public static ActionToConfirm_Facade_Factory create(Provider<AppRouter> routerProvider,
      Provider<GetParcelTitleUseCase> getParcelTitleProvider,
      Provider<GetTrackNumberByIdUseCase> getTrackNumberByIdProvider,
      Provider<DeleteParcelsUseCase> deleteParcelsProvider,
      Provider<MoveParcelToArchiveUseCase> moveParcelToArchiveProvider,
      Provider<MarkParcelAsDeliveredUseCase> markParcelAsDeliveredProvider) {
    return new ActionToConfirm_Facade_Factory(routerProvider, getParcelTitleProvider, getTrackNumberByIdProvider, deleteParcelsProvider, moveParcelToArchiveProvider, markParcelAsDeliveredProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build a Facade without going through
   * providers.
   */
  public static ActionToConfirm.Facade newInstance(AppRouter router,
      GetParcelTitleUseCase getParcelTitle, GetTrackNumberByIdUseCase getTrackNumberById,
      DeleteParcelsUseCase deleteParcels, MoveParcelToArchiveUseCase moveParcelToArchive,
      MarkParcelAsDeliveredUseCase markParcelAsDelivered) {
    return new ActionToConfirm.Facade(router, getParcelTitle, getTrackNumberById, deleteParcels, moveParcelToArchive, markParcelAsDelivered);
  }
}
