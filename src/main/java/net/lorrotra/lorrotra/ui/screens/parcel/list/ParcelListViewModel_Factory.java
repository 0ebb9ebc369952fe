/*
 * Builds ParcelListViewModel objects from a ParcelsListMode chosen by the caller plus 23 injected
 * dependencies. create() stores one Provider per dependency in final fields. get(mode) pulls a
 * value from every provider and forwards them, with the mode first, to newInstance(), which calls
 * the view model constructor. The mode is passed to get() as an argument instead of coming from a
 * provider, so this class has no no-argument get().
 * ParcelListViewModel_Factory_BackingFactory_Impl reaches it by calling get(mode) from its own
 * create(mode).
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

import dagger.internal.Provider;

import net.lorrotra.core.consolidation.usecases.GetIdsOfNewlyConsolidationParcelsUseCase;
import net.lorrotra.core.entities.ParcelsListMode;
import net.lorrotra.core.parcel.AreThereDisplayedParcelsUseCase;
import net.lorrotra.core.parcel.DeleteParcelsUseCase;
import net.lorrotra.core.parcel.ShouldShowDoYouLikePopupUseCase;
import net.lorrotra.core.parcel.counters.usecases.GetParcelCountersUseCase;
import net.lorrotra.core.parcel.item.ClearUpdatedFlagUseCase;
import net.lorrotra.core.parcel.item.MoveParcelToArchiveUseCase;
import net.lorrotra.core.parcel.item.RestoreParcelFromArchiveUseCase;
import net.lorrotra.core.parcel.recenlty.added.ObserveIdsOfRecentlyAddedParcelUseCase;
import net.lorrotra.core.parcel.recenlty.added.RemoveParcelIdFromRecentlyAddedUseCase;
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase;
import net.lorrotra.core.parcel.search.usecases.ShouldFreeParcelLimitBannerBeShownUseCase;
import net.lorrotra.core.parcel.search.usecases.ShouldParcelListAdBannerBeShownUseCase;
import net.lorrotra.core.parcel.udates.usecases.CheckIsWebViewParcelsImportingUseCase;
import net.lorrotra.core.parcel.udates.usecases.GetPendingParcelIdsUseCase;
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil;
import net.lorrotra.lorrotra.ui.common.utils.NumberFormatter;
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelFilterMapper;
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelFilterPropsMapper;
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelItemPropsMapper;
import net.lorrotra.lorrotra.ui.screens.parcel.list.mappers.ParcelListScreenModeMapper;

public final class ParcelListViewModel_Factory {
  /**
   * The constructor sets each of the 23 provider fields once. Only get(mode) reads them, calling
   * each provider once per view model built. Building the factory itself resolves no dependency.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider;

  private final Provider<ParcelListScreenModeMapper> parcelListScreenModeMapperProvider;

  /**
   * This provider yields ParcelItemPropsMapper.Factory, a factory type rather than a mapper. That
   * factory object is what reaches the view model, and any mapper it produces is made outside this
   * class.
   */
  private final Provider<ParcelItemPropsMapper.Factory> parcelItemPropsMapperFactoryProvider;

  private final Provider<ParcelFilterMapper> filterMapperProvider;

  private final Provider<ParcelFilterPropsMapper> filterPropsMapperProvider;

  /**
   * From here to the last field, the providers hand over use case objects. Their declared order
   * matches the constructor parameters and the argument order in get(), which must in turn line up
   * with the parameters of newInstance().
   */
  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider;

  private final Provider<GetParcelCountersUseCase> getParcelCountersProvider;

  private final Provider<FindParcelsUseCase> findParcelsProvider;

  private final Provider<MoveParcelToArchiveUseCase> moveToArchiveProvider;

  private final Provider<RestoreParcelFromArchiveUseCase> restoreFromArchiveProvider;

  private final Provider<DeleteParcelsUseCase> deleteParcelsProvider;

  private final Provider<GetIdsOfNewlyConsolidationParcelsUseCase> getIdsOfNewlyConsolidationParcelsProvider;

  private final Provider<ShouldFreeParcelLimitBannerBeShownUseCase> shouldFreeParcelLimitBannerBeShownProvider;

  private final Provider<GetPendingParcelIdsUseCase> getPendingIdsProvider;

  private final Provider<ShouldParcelListAdBannerBeShownUseCase> shouldParcelListAdBannerBeShownProvider;

  private final Provider<RemoveParcelIdFromRecentlyAddedUseCase> removeParcelIdFromRecentlyAddedProvider;

  private final Provider<ClearUpdatedFlagUseCase> clearUpdatedFlagProvider;

  private final Provider<CheckIsWebViewParcelsImportingUseCase> checkIsWebViewParcelsImportingProvider;

  private final Provider<AreThereDisplayedParcelsUseCase> areThereDisplayedParcelsProvider;

  /**
   * This field and the constructor parameter say "Parcel", while the matching newInstance()
   * parameter is named observeIdsOfRecentlyAddedParcelsUseCase. Arguments bind by position, so the
   * differing names have no effect.
   */
  private final Provider<ObserveIdsOfRecentlyAddedParcelUseCase> observeIdsOfRecentlyAddedParcelProvider;

  private final Provider<ShouldShowDoYouLikePopupUseCase> shouldShowDoYouLikePopupProvider;

  /**
   * The constructor is private, so instances exist only through create(). It stores each provider
   * reference as given, with no null checks and no calls. A null provider would therefore surface
   * only as a NullPointerException when get() dereferences it.
   */
  private ParcelListViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<ParcelListScreenModeMapper> parcelListScreenModeMapperProvider,
      Provider<ParcelItemPropsMapper.Factory> parcelItemPropsMapperFactoryProvider,
      Provider<ParcelFilterMapper> filterMapperProvider,
      Provider<ParcelFilterPropsMapper> filterPropsMapperProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<GetParcelCountersUseCase> getParcelCountersProvider,
      Provider<FindParcelsUseCase> findParcelsProvider,
      Provider<MoveParcelToArchiveUseCase> moveToArchiveProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreFromArchiveProvider,
      Provider<DeleteParcelsUseCase> deleteParcelsProvider,
      Provider<GetIdsOfNewlyConsolidationParcelsUseCase> getIdsOfNewlyConsolidationParcelsProvider,
      Provider<ShouldFreeParcelLimitBannerBeShownUseCase> shouldFreeParcelLimitBannerBeShownProvider,
      Provider<GetPendingParcelIdsUseCase> getPendingIdsProvider,
      Provider<ShouldParcelListAdBannerBeShownUseCase> shouldParcelListAdBannerBeShownProvider,
      Provider<RemoveParcelIdFromRecentlyAddedUseCase> removeParcelIdFromRecentlyAddedProvider,
      Provider<ClearUpdatedFlagUseCase> clearUpdatedFlagProvider,
      Provider<CheckIsWebViewParcelsImportingUseCase> checkIsWebViewParcelsImportingProvider,
      Provider<AreThereDisplayedParcelsUseCase> areThereDisplayedParcelsProvider,
      Provider<ObserveIdsOfRecentlyAddedParcelUseCase> observeIdsOfRecentlyAddedParcelProvider,
      Provider<ShouldShowDoYouLikePopupUseCase> shouldShowDoYouLikePopupProvider) {
    // Fields are assigned in parameter order. Because the fields are final, the references cannot
    // change after construction, and every view model this factory builds draws from the same 23
    // providers.
    this.routerProvider = routerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.restrictionsAlertsUtilProvider = restrictionsAlertsUtilProvider;
    this.parcelListScreenModeMapperProvider = parcelListScreenModeMapperProvider;
    this.parcelItemPropsMapperFactoryProvider = parcelItemPropsMapperFactoryProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.filterPropsMapperProvider = filterPropsMapperProvider;
    this.requestParcelUpdateProvider = requestParcelUpdateProvider;
    this.getParcelCountersProvider = getParcelCountersProvider;
    this.findParcelsProvider = findParcelsProvider;
    this.moveToArchiveProvider = moveToArchiveProvider;
    this.restoreFromArchiveProvider = restoreFromArchiveProvider;
    this.deleteParcelsProvider = deleteParcelsProvider;
    this.getIdsOfNewlyConsolidationParcelsProvider = getIdsOfNewlyConsolidationParcelsProvider;
    this.shouldFreeParcelLimitBannerBeShownProvider = shouldFreeParcelLimitBannerBeShownProvider;
    this.getPendingIdsProvider = getPendingIdsProvider;
    this.shouldParcelListAdBannerBeShownProvider = shouldParcelListAdBannerBeShownProvider;
    this.removeParcelIdFromRecentlyAddedProvider = removeParcelIdFromRecentlyAddedProvider;
    this.clearUpdatedFlagProvider = clearUpdatedFlagProvider;
    this.checkIsWebViewParcelsImportingProvider = checkIsWebViewParcelsImportingProvider;
    this.areThereDisplayedParcelsProvider = areThereDisplayedParcelsProvider;
    this.observeIdsOfRecentlyAddedParcelProvider = observeIdsOfRecentlyAddedParcelProvider;
    this.shouldShowDoYouLikePopupProvider = shouldShowDoYouLikePopupProvider;
  }

  /**
   * Builds one view model for the caller's mode. Each of the 23 dependencies is fetched by calling
   * its provider's get() once, left to right, and the results go to newInstance() in that order.
   * Whether two view models share an object, such as the same AppRouter, depends on how that
   * provider was bound, not on this class. For example, calling get(mode) twice makes 46 provider
   * calls and returns two distinct view models.
   */
  public ParcelListViewModel get(ParcelsListMode mode) {
    return newInstance(mode, routerProvider.get(), numberFormatterProvider.get(), restrictionsAlertsUtilProvider.get(), parcelListScreenModeMapperProvider.get(), parcelItemPropsMapperFactoryProvider.get(), filterMapperProvider.get(), filterPropsMapperProvider.get(), requestParcelUpdateProvider.get(), getParcelCountersProvider.get(), findParcelsProvider.get(), moveToArchiveProvider.get(), restoreFromArchiveProvider.get(), deleteParcelsProvider.get(), getIdsOfNewlyConsolidationParcelsProvider.get(), shouldFreeParcelLimitBannerBeShownProvider.get(), getPendingIdsProvider.get(), shouldParcelListAdBannerBeShownProvider.get(), removeParcelIdFromRecentlyAddedProvider.get(), clearUpdatedFlagProvider.get(), checkIsWebViewParcelsImportingProvider.get(), areThereDisplayedParcelsProvider.get(), observeIdsOfRecentlyAddedParcelProvider.get(), shouldShowDoYouLikePopupProvider.get());
  }

  /**
   * Static entry point for building the factory. It only wraps the providers and calls none of
   * them, so a dependency that cannot be resolved fails at the first get(mode), not here.
   */
  public static ParcelListViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<ParcelListScreenModeMapper> parcelListScreenModeMapperProvider,
      Provider<ParcelItemPropsMapper.Factory> parcelItemPropsMapperFactoryProvider,
      Provider<ParcelFilterMapper> filterMapperProvider,
      Provider<ParcelFilterPropsMapper> filterPropsMapperProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<GetParcelCountersUseCase> getParcelCountersProvider,
      Provider<FindParcelsUseCase> findParcelsProvider,
      Provider<MoveParcelToArchiveUseCase> moveToArchiveProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreFromArchiveProvider,
      Provider<DeleteParcelsUseCase> deleteParcelsProvider,
      Provider<GetIdsOfNewlyConsolidationParcelsUseCase> getIdsOfNewlyConsolidationParcelsProvider,
      Provider<ShouldFreeParcelLimitBannerBeShownUseCase> shouldFreeParcelLimitBannerBeShownProvider,
      Provider<GetPendingParcelIdsUseCase> getPendingIdsProvider,
      Provider<ShouldParcelListAdBannerBeShownUseCase> shouldParcelListAdBannerBeShownProvider,
      Provider<RemoveParcelIdFromRecentlyAddedUseCase> removeParcelIdFromRecentlyAddedProvider,
      Provider<ClearUpdatedFlagUseCase> clearUpdatedFlagProvider,
      Provider<CheckIsWebViewParcelsImportingUseCase> checkIsWebViewParcelsImportingProvider,
      Provider<AreThereDisplayedParcelsUseCase> areThereDisplayedParcelsProvider,
      Provider<ObserveIdsOfRecentlyAddedParcelUseCase> observeIdsOfRecentlyAddedParcelProvider,
      Provider<ShouldShowDoYouLikePopupUseCase> shouldShowDoYouLikePopupProvider) {
    // Arguments reach the private constructor in the same positions they arrived in. Every
    // parameter has a distinct Provider type argument, so swapping any two positions fails to
    // compile.
    return new ParcelListViewModel_Factory(routerProvider, numberFormatterProvider, restrictionsAlertsUtilProvider, parcelListScreenModeMapperProvider, parcelItemPropsMapperFactoryProvider, filterMapperProvider, filterPropsMapperProvider, requestParcelUpdateProvider, getParcelCountersProvider, findParcelsProvider, moveToArchiveProvider, restoreFromArchiveProvider, deleteParcelsProvider, getIdsOfNewlyConsolidationParcelsProvider, shouldFreeParcelLimitBannerBeShownProvider, getPendingIdsProvider, shouldParcelListAdBannerBeShownProvider, removeParcelIdFromRecentlyAddedProvider, clearUpdatedFlagProvider, checkIsWebViewParcelsImportingProvider, areThereDisplayedParcelsProvider, observeIdsOfRecentlyAddedParcelProvider, shouldShowDoYouLikePopupProvider);
  }

  /**
   * Construction path without providers, for callers that already hold every dependency. It takes
   * 24 arguments, mode first, and does nothing beyond calling the ParcelListViewModel constructor.
   */
  public static ParcelListViewModel newInstance(ParcelsListMode mode, AppRouter router,
      NumberFormatter numberFormatter, RestrictionsAlertsUtil restrictionsAlertsUtil,
      ParcelListScreenModeMapper parcelListScreenModeMapper,
      ParcelItemPropsMapper.Factory parcelItemPropsMapperFactory,
      ParcelFilterMapper filterMapper, ParcelFilterPropsMapper filterPropsMapper,
      RequestParcelUpdateUseCase requestParcelUpdateUseCase,
      GetParcelCountersUseCase getParcelCountersUseCase, FindParcelsUseCase findParcelsUseCase,
      MoveParcelToArchiveUseCase moveParcelToArchiveUseCase,
      RestoreParcelFromArchiveUseCase restoreParcelFromArchiveUseCase,
      DeleteParcelsUseCase deleteParcelsUseCase,
      GetIdsOfNewlyConsolidationParcelsUseCase getIdsOfNewlyConsolidationParcelsUseCase,
      ShouldFreeParcelLimitBannerBeShownUseCase shouldFreeParcelLimitBannerBeShownUseCase,
      GetPendingParcelIdsUseCase getPendingParcelIdsUseCase,
      ShouldParcelListAdBannerBeShownUseCase shouldParcelListAdBannerBeShownUseCase,
      RemoveParcelIdFromRecentlyAddedUseCase removeParcelIdFromRecentlyAddedUseCase,
      ClearUpdatedFlagUseCase clearUpdatedFlagUseCase,
      CheckIsWebViewParcelsImportingUseCase checkIsWebViewParcelsImportingUseCase,
      AreThereDisplayedParcelsUseCase areThereDisplayedParcelsUseCase,
      ObserveIdsOfRecentlyAddedParcelUseCase observeIdsOfRecentlyAddedParcelsUseCase,
      ShouldShowDoYouLikePopupUseCase shouldShowDoYouLikePopupUseCase) {
    // The constructor receives the arguments in exactly this order. Adding a dependency to the
    // view model therefore means adding it at the same position in the fields, the constructor,
    // create(), get() and this call.
    return new ParcelListViewModel(mode, router, numberFormatter, restrictionsAlertsUtil, parcelListScreenModeMapper, parcelItemPropsMapperFactory, filterMapper, filterPropsMapper, requestParcelUpdateUseCase, getParcelCountersUseCase, findParcelsUseCase, moveParcelToArchiveUseCase, restoreParcelFromArchiveUseCase, deleteParcelsUseCase, getIdsOfNewlyConsolidationParcelsUseCase, shouldFreeParcelLimitBannerBeShownUseCase, getPendingParcelIdsUseCase, shouldParcelListAdBannerBeShownUseCase, removeParcelIdFromRecentlyAddedUseCase, clearUpdatedFlagUseCase, checkIsWebViewParcelsImportingUseCase, areThereDisplayedParcelsUseCase, observeIdsOfRecentlyAddedParcelsUseCase, shouldShowDoYouLikePopupUseCase);
  }
}
