/*
 * Fills in a DashboardActivity's injected members in three layers. The first is the Android
 * injector set through DaggerAppCompatActivity_MembersInjector. The second is the router,
 * navigator holder, storage, events and UI-mode holder set through BaseActivity_MembersInjector.
 * The third is the restrictions alerts helper that belongs to DashboardActivity itself. Between
 * the second and third layers it runs three argument-free setup steps for theme, status bar and
 * orientation. Providers are stored at construction and resolved only inside injectMembers.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseActivity_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper;
import net.lorrotra.lorrotra.ui.common.utils.UiModeHolder;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<UiModeHolder> uiModeHolderProvider;

  private final Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider;

  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<LocalStorage> storageProvider, Provider<AppEvents> eventsProvider,
      Provider<UiModeHolder> uiModeHolderProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.storageProvider = storageProvider;
    this.eventsProvider = eventsProvider;
    this.uiModeHolderProvider = uiModeHolderProvider;
    this.restrictionsAlertsHelperProvider = restrictionsAlertsHelperProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<LocalStorage> storageProvider, Provider<AppEvents> eventsProvider,
      Provider<UiModeHolder> uiModeHolderProvider,
      Provider<RestrictionsAlertsHelper> restrictionsAlertsHelperProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider, routerProvider, navigatorHolderProvider, storageProvider, eventsProvider, uiModeHolderProvider, restrictionsAlertsHelperProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Supertype members are injected before subtype members, which is why the activity's own
    // helper is assigned last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseActivity_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseActivity_MembersInjector.injectUiModeHolder(instance, uiModeHolderProvider.get());
    // These three run after the BaseActivity members above are set, so they can use them. They run
    // before restrictionsAlertsHelper is assigned, so nothing they do may depend on that field.
    BaseActivity_MembersInjector.injectSetupTheme(instance);
    BaseActivity_MembersInjector.injectSetupStatusBar(instance);
    BaseActivity_MembersInjector.injectSetupOrientation(instance);
    // Goes through the public static setter below instead of writing the field inline, so the same
    // assignment is also reachable from outside this class.
    injectRestrictionsAlertsHelper(instance, restrictionsAlertsHelperProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because DashboardActivity is in the same
   * package and the field is not private. A null argument is simply stored.
   */
  public static void injectRestrictionsAlertsHelper(DashboardActivity instance,
      RestrictionsAlertsHelper restrictionsAlertsHelper) {
    instance.restrictionsAlertsHelper = restrictionsAlertsHelper;
  }
}
