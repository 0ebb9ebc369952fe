/*
 * Fills a ConfirmDialogFragment's dependencies with the same five providers as the fragment
 * injectors. It sets each field through the helper of the dialog class that declares it:
 * DaggerAppCompatDialogFragment, then BaseDialogFragment, then BindingDialogFragment. Last of all
 * it calls initViewModel. Nothing is resolved when the injector is built; every lookup happens
 * inside injectMembers.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseDialogFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.BindingDialogFragment_MembersInjector;

public final class ConfirmDialogFragment_MembersInjector implements MembersInjector<ConfirmDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers as they are, without calling them. A provider that fails only throws
   * later, during injectMembers.
   */
  public ConfirmDialogFragment_MembersInjector(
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
   * A static way to build the injector. It behaves exactly like the constructor.
   */
  public static MembersInjector<ConfirmDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<LocalStorage> storageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmDialogFragment_MembersInjector(androidInjectorProvider, routerProvider,
        eventsProvider, storageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmDialogFragment instance) {
    // The field setters run from the most basic dialog class up to the binding class. They rely
    // only on the provider values, not on each other.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseDialogFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseDialogFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    // The factory has to be in place before initViewModel, which is called on the next line.
    BindingDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after all field setters, so initViewModel can use every injected dependency. If
    // one get() above throws, it is never called.
    injectInitViewModel(instance);
  }

  /**
   * This is public and static, so the init step can be started on its own without running the
   * field injection first.
   */
  public static void injectInitViewModel(ConfirmDialogFragment instance) {
    instance.initViewModel();
  }
}
