/*
 * Builds SettingPickerViewModel instances by pairing a SettingType supplied by the caller with
 * four dependencies pulled from Dagger providers. create only stores the providers. get is called
 * once per view model and resolves each provider at that moment, so whether view models share a
 * dependency depends on how that binding is scoped, not on this class. newInstance holds the
 * actual constructor call and can be used directly when the dependencies are already in hand.
 */
package net.lorrotra.lorrotra.ui.screens.settings;

import dagger.internal.Provider;

import net.lorrotra.core.parcel.sort.by.SortParcelByStorage;
import net.lorrotra.core.theme.ThemeRepository;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;

public final class SettingPickerViewModel_Factory {
  private final Provider<SortParcelByStorage> sortParcelByStorageProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<AppEvents> appEventsProvider;

  private final Provider<AppRouter> routerProvider;

  private SettingPickerViewModel_Factory(
      Provider<SortParcelByStorage> sortParcelByStorageProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<AppEvents> appEventsProvider,
      Provider<AppRouter> routerProvider) {
    this.sortParcelByStorageProvider = sortParcelByStorageProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.appEventsProvider = appEventsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The type is the only per-call input. Every other constructor argument is fetched from its
   * provider on each call, and a new view model is built every time.
   */
  public SettingPickerViewModel get(SettingType type) {
    return newInstance(type, sortParcelByStorageProvider.get(), themeRepositoryProvider.get(), appEventsProvider.get(), routerProvider.get());
  }

  public static SettingPickerViewModel_Factory create(
      Provider<SortParcelByStorage> sortParcelByStorageProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<AppEvents> appEventsProvider,
      Provider<AppRouter> routerProvider) {
    return new SettingPickerViewModel_Factory(sortParcelByStorageProvider, themeRepositoryProvider, appEventsProvider, routerProvider);
  }

  /**
   * Values pass through by position, so the parameter order here must stay in step with the
   * SettingPickerViewModel constructor and with the call in get.
   */
  public static SettingPickerViewModel newInstance(SettingType type,
      SortParcelByStorage sortParcelByStorage, ThemeRepository themeRepository,
      AppEvents appEvents, AppRouter router) {
    return new SettingPickerViewModel(type, sortParcelByStorage, themeRepository, appEvents, router);
  }
}
