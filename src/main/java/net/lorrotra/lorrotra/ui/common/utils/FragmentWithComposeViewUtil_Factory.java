/*
 * Dagger factory for FragmentWithComposeViewUtil, whose only dependency is a ThemingUtil: get
 * pulls it from the stored provider and passes it to newInstance, which calls the constructor.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;

public final class FragmentWithComposeViewUtil_Factory implements Factory<FragmentWithComposeViewUtil> {
  private final Provider<ThemingUtil> themingUtilProvider;

  private FragmentWithComposeViewUtil_Factory(Provider<ThemingUtil> themingUtilProvider) {
    this.themingUtilProvider = themingUtilProvider;
  }

  @Override
  public FragmentWithComposeViewUtil get() {
    // The ThemingUtil is fetched on each call, so whether it is shared depends on how its provider
    // is bound.
    return newInstance(themingUtilProvider.get());
  }

  public static FragmentWithComposeViewUtil_Factory create(
      Provider<ThemingUtil> themingUtilProvider) {
    return new FragmentWithComposeViewUtil_Factory(themingUtilProvider);
  }

  public static FragmentWithComposeViewUtil newInstance(ThemingUtil themingUtil) {
    return new FragmentWithComposeViewUtil(themingUtil);
  }
}
