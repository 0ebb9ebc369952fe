/*
 * Fills the intentsUtil and themingUtil fields of a SmartyPopupActivity. create keeps two
 * providers. injectMembers pulls one value from each provider per call and hands it to the static
 * setters, which write the fields directly.
 */
package net.lorrotra.lorrotra.smarty.sale.popup;

import com.evviren.android.commons.IntentsUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;

public final class SmartyPopupActivity_MembersInjector implements MembersInjector<SmartyPopupActivity> {
  private final Provider<IntentsUtil> intentsUtilProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private SmartyPopupActivity_MembersInjector(Provider<IntentsUtil> intentsUtilProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    this.intentsUtilProvider = intentsUtilProvider;
    this.themingUtilProvider = themingUtilProvider;
  }

  @Override
  public void injectMembers(SmartyPopupActivity instance) {
    // intentsUtil is assigned before themingUtil, and nothing here reads either value.
    injectIntentsUtil(instance, intentsUtilProvider.get());
    injectThemingUtil(instance, themingUtilProvider.get());
  }

  public static MembersInjector<SmartyPopupActivity> create(
      Provider<IntentsUtil> intentsUtilProvider, Provider<ThemingUtil> themingUtilProvider) {
    return new SmartyPopupActivity_MembersInjector(intentsUtilProvider, themingUtilProvider);
  }

  public static void injectIntentsUtil(SmartyPopupActivity instance, IntentsUtil intentsUtil) {
    // This is a direct assignment, so the field must be reachable from this package, and any
    // earlier value is overwritten.
    instance.intentsUtil = intentsUtil;
  }

  public static void injectThemingUtil(SmartyPopupActivity instance, ThemingUtil themingUtil) {
    instance.themingUtil = themingUtil;
  }
}
