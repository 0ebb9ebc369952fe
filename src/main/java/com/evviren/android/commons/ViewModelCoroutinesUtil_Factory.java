/*
 * Dagger factory for ViewModelCoroutinesUtil, holding two providers set once by create(). On
 * get(), the Navigation is resolved immediately, but the LazyProgressDialogUtil provider is passed
 * through unresolved. That leaves the built object to decide when, or whether, to obtain a
 * LazyProgressDialogUtil.
 */
package com.evviren.android.commons;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelCoroutinesUtil_Factory implements Factory<ViewModelCoroutinesUtil> {
  private final Provider<ViewModelCoroutinesUtil.Navigation> navigationProvider;

  private final Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider;

  private ViewModelCoroutinesUtil_Factory(Provider<ViewModelCoroutinesUtil.Navigation> navigationProvider,
      Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider) {
    this.navigationProvider = navigationProvider;
    this.lazyProgressDialogUtilProvider = lazyProgressDialogUtilProvider;
  }

  @Override
  public ViewModelCoroutinesUtil get() {
    // Only navigationProvider is called here; the dialog provider itself goes to the constructor,
    // so no LazyProgressDialogUtil is created at this point.
    return newInstance(navigationProvider.get(), lazyProgressDialogUtilProvider);
  }

  public static ViewModelCoroutinesUtil_Factory create(
      Provider<ViewModelCoroutinesUtil.Navigation> navigationProvider,
      Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider) {
    return new ViewModelCoroutinesUtil_Factory(navigationProvider, lazyProgressDialogUtilProvider);
  }

  /**
   * The second parameter is typed as javax.inject.Provider, so the Dagger provider from get() is
   * accepted here.
   */
  public static ViewModelCoroutinesUtil newInstance(ViewModelCoroutinesUtil.Navigation navigation,
      javax.inject.Provider<LazyProgressDialogUtil> lazyProgressDialogUtilProvider) {
    return new ViewModelCoroutinesUtil(navigation, lazyProgressDialogUtilProvider);
  }
}
