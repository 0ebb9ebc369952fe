/*
 * Dagger factory that builds RestrictionsAlertsUtil from four providers: navigation, the check on
 * whether parcels may be added, the network facade, and the lazy progress dialog util. A caller
 * gets the factory from create, and each get() resolves every provider and passes the values to
 * newInstance, which calls the constructor. No instance is cached, so each get() returns a new
 * object.
 */
package net.lorrotra.lorrotra.presentation.commons;

import com.evviren.android.commons.LazyProgressDialogUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.premium.status.usecases.CheckAbilityToAddParcelsUseCase;

public final class RestrictionsAlertsUtil_Factory implements Factory<RestrictionsAlertsUtil> {
  private final Provider<RestrictionsAlertsUtil.Navigation> navigationProvider;

  private final Provider<CheckAbilityToAddParcelsUseCase> checkAbilityToAddParcelsProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores the providers without
   * resolving them.
   */
  private RestrictionsAlertsUtil_Factory(
      Provider<RestrictionsAlertsUtil.Navigation> navigationProvider,
      Provider<CheckAbilityToAddParcelsUseCase> checkAbilityToAddParcelsProvider,
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider) {
    this.navigationProvider = navigationProvider;
    this.checkAbilityToAddParcelsProvider = checkAbilityToAddParcelsProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.lazyProgressDialogUtilProvider = lazyProgressDialogUtilProvider;
  }

  @Override
  public RestrictionsAlertsUtil get() {
    // Providers are resolved here, in constructor order, on every call, so their scoping decides
    // whether the dependencies are shared between the objects produced.
    return newInstance(navigationProvider.get(), checkAbilityToAddParcelsProvider.get(), networkFacadeProvider.get(), lazyProgressDialogUtilProvider.get());
  }

  public static RestrictionsAlertsUtil_Factory create(
      Provider<RestrictionsAlertsUtil.Navigation> navigationProvider,
      Provider<CheckAbilityToAddParcelsUseCase> checkAbilityToAddParcelsProvider,
      Provider<NetworkFacade> networkFacadeProvider,
      Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider) {
    return new RestrictionsAlertsUtil_Factory(navigationProvider, checkAbilityToAddParcelsProvider, networkFacadeProvider, lazyProgressDialogUtilProvider);
  }

  /**
   * Calls the constructor directly without providers, and its parameter order must match that
   * constructor.
   */
  public static RestrictionsAlertsUtil newInstance(RestrictionsAlertsUtil.Navigation navigation,
      CheckAbilityToAddParcelsUseCase checkAbilityToAddParcels, NetworkFacade networkFacade,
      LazyProgressDialogUtil lazyProgressDialogUtil) {
    return new RestrictionsAlertsUtil(navigation, checkAbilityToAddParcels, networkFacade, lazyProgressDialogUtil);
  }
}
