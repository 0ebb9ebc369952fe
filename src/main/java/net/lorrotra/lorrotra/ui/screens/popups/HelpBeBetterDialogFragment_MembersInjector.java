/*
 * Fills a HelpBeBetterDialogFragment's injectable fields from four Dagger providers. injectMembers
 * first sets the router and events fields inherited from the base dialog, then the
 * email-to-support helper and the repository declared on this fragment. Every call pulls a fresh
 * value from each provider, so scoping decides whether instances are shared. Until injectMembers
 * has run on the fragment, all four fields are null.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseDialogFragment_MembersInjector;
import net.lorrotra.lorrotra.ui.common.utils.EmailToSupportHelper;

public final class HelpBeBetterDialogFragment_MembersInjector implements MembersInjector<HelpBeBetterDialogFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  /**
   * Feeds the fragment's own email-to-support helper field.
   */
  private final Provider<EmailToSupportHelper> emailToSupportHelperProvider;

  /**
   * Feeds the fragment's own DoYouLikeAppParamsRepository field.
   */
  private final Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider;

  private HelpBeBetterDialogFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<EmailToSupportHelper> emailToSupportHelperProvider,
      Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.emailToSupportHelperProvider = emailToSupportHelperProvider;
    this.doYouLikeAppParamsRepositoryProvider = doYouLikeAppParamsRepositoryProvider;
  }

  @Override
  public void injectMembers(HelpBeBetterDialogFragment instance) {
    // Base-class fields go first through the base injector's static helpers, so changes to the
    // base dialog's fields are picked up here without changing this class.
    BaseDialogFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseDialogFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    // The subclass fields are set after the base ones; the order of assignment matters only if a
    // provider's get() has side effects.
    injectEmailToSupportHelper(instance, emailToSupportHelperProvider.get());
    injectDoYouLikeAppParamsRepository(instance, doYouLikeAppParamsRepositoryProvider.get());
  }

  /**
   * Static entry point, since the constructor is private; the arguments must follow the same order
   * as the constructor's parameters.
   */
  public static MembersInjector<HelpBeBetterDialogFragment> create(
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<EmailToSupportHelper> emailToSupportHelperProvider,
      Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider) {
    return new HelpBeBetterDialogFragment_MembersInjector(routerProvider, eventsProvider, emailToSupportHelperProvider, doYouLikeAppParamsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package.
   */
  public static void injectEmailToSupportHelper(HelpBeBetterDialogFragment instance,
      EmailToSupportHelper emailToSupportHelper) {
    instance.emailToSupportHelper = emailToSupportHelper;
  }

  /**
   * Same direct assignment for the repository, so HelpBeBetterDialogFragment needs a non-private
   * field with this name.
   */
  public static void injectDoYouLikeAppParamsRepository(HelpBeBetterDialogFragment instance,
      DoYouLikeAppParamsRepository doYouLikeAppParamsRepository) {
    instance.doYouLikeAppParamsRepository = doYouLikeAppParamsRepository;
  }
}
