/*
 * Fills the injected fields of a SettingsFragment that already exists, using six providers.
 * injectMembers passes the first five values to static setters on DaggerFragment_MembersInjector,
 * BaseFragment_MembersInjector and BindingFragment_MembersInjector, in that order. It sets the
 * sixth, billingHelper, itself through injectBillingHelper. Nothing is constructed here, so the
 * fragment must exist before injectMembers is called.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.BindingFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.BillingHelper;

import ru.terrakok.cicerone.Router;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * This provider's value goes to DaggerFragment_MembersInjector and is the first value set on the
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  /**
   * Stores the six providers. None of them is looked up until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<LocalStorage> storageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BillingHelper> billingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Router> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<LocalStorage> storageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BillingHelper> billingHelperProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, routerProvider, eventsProvider, storageProvider, viewModelFactoryProvider, billingHelperProvider);
  }

  /**
   * Each call looks up every provider again and overwrites the fragment's fields.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // The shared fragment setters run first, in the order DaggerFragment, BaseFragment, then
    // BindingFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    // The fragment receives a ViewModelProvider.Factory, not a view model, so this step creates no
    // SettingsViewModel.
    BindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // billingHelper is set last, after all the shared fragment fields.
    injectBillingHelper(instance, billingHelperProvider.get());
  }

  /**
   * Writes the billingHelper field directly, with no null check.
   */
  public static void injectBillingHelper(SettingsFragment instance,
      BillingHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }
}
