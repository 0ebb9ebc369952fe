/*
 * Builds a PaywallViewModel for a PaywallType given by the caller, taking every other dependency
 * from six stored providers. get constructs the view model with the type and four provider values.
 * It then makes four calls on it through PaywallViewModel_MembersInjector: track shown, handle
 * shown with a use case, exit when premium is purchased with a use case, and load the paywall.
 * This class implements no interface; PaywallViewModel_Factory_BackingFactory_Impl wraps it so
 * callers reach get through PaywallViewModel.Factory.BackingFactory.
 */
package net.lorrotra.lorrotra.ui.screens.paywall;

import dagger.internal.Provider;

import net.lorrotra.core.paywall.GetPaywallUseCase;
import net.lorrotra.core.paywall.HandlePaywallShownUseCase;
import net.lorrotra.core.paywall.PaywallType;
import net.lorrotra.core.paywall.TrackPaywallShownUseCase;
import net.lorrotra.core.premium.status.usecases.WaitForPremiumPurchaseUseCase;
import net.lorrotra.core.purchase.handling.RequestAttemptToApplyPremiumPurchaseUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class PaywallViewModel_Factory {
  /**
   * The first four providers feed the constructor; the last two are used only for the calls made
   * after construction.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<GetPaywallUseCase> getPaywallProvider;

  private final Provider<TrackPaywallShownUseCase> trackPaywallShownProvider;

  private final Provider<RequestAttemptToApplyPremiumPurchaseUseCase> requestAttemptToApplyPremiumPurchaseProvider;

  private final Provider<HandlePaywallShownUseCase> handlePaywallShownProvider;

  private final Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider;

  private PaywallViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<GetPaywallUseCase> getPaywallProvider,
      Provider<TrackPaywallShownUseCase> trackPaywallShownProvider,
      Provider<RequestAttemptToApplyPremiumPurchaseUseCase> requestAttemptToApplyPremiumPurchaseProvider,
      Provider<HandlePaywallShownUseCase> handlePaywallShownProvider,
      Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider) {
    this.routerProvider = routerProvider;
    this.getPaywallProvider = getPaywallProvider;
    this.trackPaywallShownProvider = trackPaywallShownProvider;
    this.requestAttemptToApplyPremiumPurchaseProvider = requestAttemptToApplyPremiumPurchaseProvider;
    this.handlePaywallShownProvider = handlePaywallShownProvider;
    this.waitForPremiumPurchaseProvider = waitForPremiumPurchaseProvider;
  }

  public PaywallViewModel get(PaywallType paywallType) {
    // The type comes from the caller, while the router and the three use cases are fetched from
    // providers each time; newInstance uses new, so every call of get returns a distinct view
    // model.
    PaywallViewModel instance = newInstance(paywallType, routerProvider.get(), getPaywallProvider.get(), trackPaywallShownProvider.get(), requestAttemptToApplyPremiumPurchaseProvider.get());
    // The four calls run in this fixed order on the new object, and loadPaywall comes last, after
    // the shown handling and the premium wait have been called.
    PaywallViewModel_MembersInjector.injectTrackPaywallShown(instance);
    PaywallViewModel_MembersInjector.injectHandleShown(instance, handlePaywallShownProvider.get());
    PaywallViewModel_MembersInjector.injectExitWhenPremiumIsPurchased(instance, waitForPremiumPurchaseProvider.get());
    PaywallViewModel_MembersInjector.injectLoadPaywall(instance);
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static PaywallViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<GetPaywallUseCase> getPaywallProvider,
      Provider<TrackPaywallShownUseCase> trackPaywallShownProvider,
      Provider<RequestAttemptToApplyPremiumPurchaseUseCase> requestAttemptToApplyPremiumPurchaseProvider,
      Provider<HandlePaywallShownUseCase> handlePaywallShownProvider,
      Provider<WaitForPremiumPurchaseUseCase> waitForPremiumPurchaseProvider) {
    return new PaywallViewModel_Factory(routerProvider, getPaywallProvider, trackPaywallShownProvider, requestAttemptToApplyPremiumPurchaseProvider, handlePaywallShownProvider, waitForPremiumPurchaseProvider);
  }

  /**
   * Builds the view model with none of the four follow-up calls that get makes, so callers of this
   * method alone get an object on which those calls have not run.
   */
  public static PaywallViewModel newInstance(PaywallType paywallType, AppRouter router,
      GetPaywallUseCase getPaywall, TrackPaywallShownUseCase trackPaywallShown,
      RequestAttemptToApplyPremiumPurchaseUseCase requestAttemptToApplyPremiumPurchase) {
    return new PaywallViewModel(paywallType, router, getPaywall, trackPaywallShown, requestAttemptToApplyPremiumPurchase);
  }
}
