/*
 * Fills a ParcelDetailsActivity from seven providers. Six of the values go to base-activity fields
 * through BaseActivity_MembersInjector. Two setup calls then run, theme first and status bar
 * second. Only after both is the activity's own analytics interactor assigned. Each injectMembers
 * call fetches a value from every provider.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.ErrorLoggingUtil;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.interactors.CustomAnalyticsInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseActivity_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.ThemingUtil;

public final class ParcelDetailsActivity_MembersInjector implements MembersInjector<ParcelDetailsActivity> {
  private final Provider<ErrorLoggingUtil> errorLoggingUtilProvider;

  private final Provider<AppRouter> routerProvider;

  /**
   * NavigatorHolder comes from the Cicerone navigation library.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  /**
   * The only provider whose value lands on ParcelDetailsActivity itself rather than on its base
   * class.
   */
  private final Provider<CustomAnalyticsInteractor> customAnalyticsInteractorProvider;

  /**
   * All seven parameter types differ, so a misordered argument list fails to compile.
   */
  public ParcelDetailsActivity_MembersInjector(Provider<ErrorLoggingUtil> errorLoggingUtilProvider,
      Provider<AppRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<LocalStorage> storageProvider, Provider<AppEvents> eventsProvider,
      Provider<ThemingUtil> themingUtilProvider,
      Provider<CustomAnalyticsInteractor> customAnalyticsInteractorProvider) {
    this.errorLoggingUtilProvider = errorLoggingUtilProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.storageProvider = storageProvider;
    this.eventsProvider = eventsProvider;
    this.themingUtilProvider = themingUtilProvider;
    this.customAnalyticsInteractorProvider = customAnalyticsInteractorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static MembersInjector<ParcelDetailsActivity> create(
      Provider<ErrorLoggingUtil> errorLoggingUtilProvider, Provider<AppRouter> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<LocalStorage> storageProvider,
      Provider<AppEvents> eventsProvider, Provider<ThemingUtil> themingUtilProvider,
      Provider<CustomAnalyticsInteractor> customAnalyticsInteractorProvider) {
    return new ParcelDetailsActivity_MembersInjector(errorLoggingUtilProvider, routerProvider, navigatorHolderProvider, storageProvider, eventsProvider, themingUtilProvider, customAnalyticsInteractorProvider);
  }

  @Override
  public void injectMembers(ParcelDetailsActivity instance) {
    // A get() that throws here or below stops injection, leaving later fields unset and the setup
    // calls unrun.
    BaseActivity_MembersInjector.injectErrorLoggingUtil(instance, errorLoggingUtilProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseActivity_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseActivity_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseActivity_MembersInjector.injectThemingUtil(instance, themingUtilProvider.get());
    // Placed after injectThemingUtil, so the theming helper is already assigned when theme setup
    // is invoked. Moving it earlier would run it first.
    BaseActivity_MembersInjector.injectSetupTheme(instance);
    // Status bar setup runs only after theme setup returns.
    BaseActivity_MembersInjector.injectSetupStatusBar(instance);
    // Assigned after both setup calls, so during those calls customAnalyticsInteractor is still
    // unset.
    injectCustomAnalyticsInteractor(instance, customAnalyticsInteractorProvider.get());
  }

  /**
   * Static setter that writes the package-visible field directly. It lets a caller set this one
   * dependency without the full injector.
   */
  public static void injectCustomAnalyticsInteractor(ParcelDetailsActivity instance,
      CustomAnalyticsInteractor customAnalyticsInteractor) {
    instance.customAnalyticsInteractor = customAnalyticsInteractor;
  }
}
