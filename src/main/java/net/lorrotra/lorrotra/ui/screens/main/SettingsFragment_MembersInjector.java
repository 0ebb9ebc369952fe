/*
 * Fills the injectable fields of a SettingsFragment. create stores three providers, and
 * injectMembers takes one value from each and writes it into the fragment. The router and events
 * fields are set through BaseFragment_MembersInjector's setters, and premiumBannerTexts is set by
 * this class's own static setter.
 */
package net.lorrotra.lorrotra.ui.screens.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBannerTexts;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<PremiumBannerTexts> premiumBannerTextsProvider;

  private SettingsFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<PremiumBannerTexts> premiumBannerTextsProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.premiumBannerTextsProvider = premiumBannerTextsProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The inherited base-class fields are written before the subclass field. Each provider is
    // asked for a value on every injectMembers call.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectPremiumBannerTexts(instance, premiumBannerTextsProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider, Provider<PremiumBannerTexts> premiumBannerTextsProvider) {
    return new SettingsFragment_MembersInjector(routerProvider, eventsProvider, premiumBannerTextsProvider);
  }

  public static void injectPremiumBannerTexts(SettingsFragment instance,
      PremiumBannerTexts premiumBannerTexts) {
    // This is a direct field write, so premiumBannerTexts cannot be private in SettingsFragment.
    instance.premiumBannerTexts = premiumBannerTexts;
  }
}
