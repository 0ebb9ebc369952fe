/*
 * Dagger factory for LazyProgressDialogUtil: create() keeps the Navigation provider, and each
 * get() resolves a Navigation from it and hands it to newInstance, which builds the object.
 */
package com.evviren.android.commons;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LazyProgressDialogUtil_Factory implements Factory<LazyProgressDialogUtil> {
  private final Provider<LazyProgressDialogUtil.Navigation> navigationProvider;

  private LazyProgressDialogUtil_Factory(Provider<LazyProgressDialogUtil.Navigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LazyProgressDialogUtil get() {
    return newInstance(navigationProvider.get());
  }

  public static LazyProgressDialogUtil_Factory create(
      Provider<LazyProgressDialogUtil.Navigation> navigationProvider) {
    return new LazyProgressDialogUtil_Factory(navigationProvider);
  }

  /**
   * Takes an already resolved Navigation, so callers holding one can build the object without
   * going through a provider.
   */
  public static LazyProgressDialogUtil newInstance(LazyProgressDialogUtil.Navigation navigation) {
    return new LazyProgressDialogUtil(navigation);
  }
}
