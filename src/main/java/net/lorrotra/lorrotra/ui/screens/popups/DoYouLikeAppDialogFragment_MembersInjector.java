/*
 * Fills a DoYouLikeAppDialogFragment's injectable fields from three Dagger providers.
 * injectMembers pulls one value from each provider per call and writes it into the fragment. The
 * router and events fields are set through BaseDialogFragment_MembersInjector, and the fragment's
 * own repository field is set through the static helper below. A fragment must go through
 * injectMembers before it reads any of these fields, or they stay at their default of null.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseDialogFragment_MembersInjector;

public final class DoYouLikeAppDialogFragment_MembersInjector implements MembersInjector<DoYouLikeAppDialogFragment> {
  /**
   * The router and events providers feed the fields the fragment inherits from its base dialog
   * class.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider;

  private DoYouLikeAppDialogFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.doYouLikeAppParamsRepositoryProvider = doYouLikeAppParamsRepositoryProvider;
  }

  @Override
  public void injectMembers(DoYouLikeAppDialogFragment instance) {
    // The inherited base-class fields are filled first, then the subclass field; each get() is
    // called anew on every injection, so whether fragments share an instance depends on how the
    // provider is bound.
    BaseDialogFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseDialogFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectDoYouLikeAppParamsRepository(instance, doYouLikeAppParamsRepositoryProvider.get());
  }

  /**
   * The only way to build this injector, because the constructor is private; the providers are
   * stored as given, with no null check.
   */
  public static MembersInjector<DoYouLikeAppDialogFragment> create(
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<DoYouLikeAppParamsRepository> doYouLikeAppParamsRepositoryProvider) {
    return new DoYouLikeAppDialogFragment_MembersInjector(routerProvider, eventsProvider, doYouLikeAppParamsRepositoryProvider);
  }

  /**
   * Static so that other injectors can set this one field without creating an instance; the field
   * must be visible in this package, not private, for the direct assignment to compile.
   */
  public static void injectDoYouLikeAppParamsRepository(
      DoYouLikeAppDialogFragment instance,
      DoYouLikeAppParamsRepository doYouLikeAppParamsRepository) {
    instance.doYouLikeAppParamsRepository = doYouLikeAppParamsRepository;
  }
}
