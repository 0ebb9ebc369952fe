/*
 * Fills a ParcelsListFragment's dependencies: the constructor or create stores five providers, and
 * injectMembers asks each provider for a value and hands it to the setter helper of the class that
 * declares the field (the Dagger fragment base, BaseFragment and BindingFragment). Once every
 * field is set, it calls the fragment's initViewModel. Providers are read only inside
 * injectMembers, so holding an injector resolves nothing.
 */
package net.lorrotra.lorrotra.ui.screens.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.BindingFragment_MembersInjector;

public final class ParcelsListFragment_MembersInjector implements MembersInjector<ParcelsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. Each value is resolved when injectMembers runs, not when the
   * injector is built.
   */
  public ParcelsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<LocalStorage> storageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not know this class.
   */
  public static MembersInjector<ParcelsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<LocalStorage> storageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ParcelsListFragment_MembersInjector(androidInjectorProvider, routerProvider,
        eventsProvider, storageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParcelsListFragment instance) {
    // Each get() is called once per injectMembers call, so injecting the same fragment twice asks
    // every provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    // The view-model factory must be set before the next step, because initViewModel runs straight
    // after it and may read it.
    BindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This comes last, so initViewModel sees router, events, storage and factory already set.
    // Moving it earlier would run it against unset fields.
    injectInitViewModel(instance);
  }

  public static void injectInitViewModel(ParcelsListFragment instance) {
    instance.initViewModel();
  }
}
