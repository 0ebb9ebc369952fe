/*
 * Fills in the two injected fields of a BaseBottomSheetDialogFragment that already exists; the
 * fragment is not built here. The constructor or create stores two providers, and injectMembers
 * pulls one value from each and hands it to the static setter for that field. The caller must run
 * injectMembers before either field is read.
 */
package net.lorrotra.lorrotra.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // Each call asks the provider afresh, so whether fragments share one factory depends on how
    // that binding is scoped in Dagger.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which works only because the field is not private and this class
    // sits in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(BaseBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
