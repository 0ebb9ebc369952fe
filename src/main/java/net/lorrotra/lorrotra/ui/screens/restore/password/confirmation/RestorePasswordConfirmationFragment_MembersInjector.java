/*
 * Fills three fields of a RestorePasswordConfirmationFragment from held providers: a view helper,
 * the screen's strings and a Producer of view-model ProviderFactory objects. injectMembers asks
 * each provider for a value and hands it to a static setter, in the order view helper, strings,
 * producer. The static setters assign the field directly, so they can also be called alone with a
 * value obtained elsewhere. The injector keeps no state beyond the three providers set in the
 * constructor.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil;
import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.ProviderFactory.Producer;
import net.lorrotra.restore.password.confirmation.RestorePasswordConfirmationScreenStrings;

public final class RestorePasswordConfirmationFragment_MembersInjector implements MembersInjector<RestorePasswordConfirmationFragment> {
  private final Provider<FragmentWithComposeViewUtil> viewUtilProvider;

  private final Provider<RestorePasswordConfirmationScreenStrings> restorePasswordConfirmationScreenStringsProvider;

  /**
   * Yields a Producer, which turns RestorePasswordConfirmationParams into a ProviderFactory
   * through the Producer_Impl class below.
   */
  private final Provider<Producer> factoryProducerProvider;

  public RestorePasswordConfirmationFragment_MembersInjector(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<RestorePasswordConfirmationScreenStrings> restorePasswordConfirmationScreenStringsProvider,
      Provider<Producer> factoryProducerProvider) {
    this.viewUtilProvider = viewUtilProvider;
    this.restorePasswordConfirmationScreenStringsProvider = restorePasswordConfirmationScreenStringsProvider;
    this.factoryProducerProvider = factoryProducerProvider;
  }

  public static MembersInjector<RestorePasswordConfirmationFragment> create(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<RestorePasswordConfirmationScreenStrings> restorePasswordConfirmationScreenStringsProvider,
      Provider<Producer> factoryProducerProvider) {
    return new RestorePasswordConfirmationFragment_MembersInjector(viewUtilProvider, restorePasswordConfirmationScreenStringsProvider, factoryProducerProvider);
  }

  @Override
  public void injectMembers(RestorePasswordConfirmationFragment instance) {
    // Each provider is queried once per injectMembers call, so whether the fragment gets a shared
    // or a fresh value depends on how that provider is bound; whatever it returns is assigned as
    // is.
    injectViewUtil(instance, viewUtilProvider.get());
    injectRestorePasswordConfirmationScreenStrings(instance, restorePasswordConfirmationScreenStringsProvider.get());
    injectFactoryProducer(instance, factoryProducerProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so the field must be visible from this package;
   * nothing else on the fragment changes.
   */
  public static void injectViewUtil(RestorePasswordConfirmationFragment instance,
      FragmentWithComposeViewUtil viewUtil) {
    instance.viewUtil = viewUtil;
  }

  public static void injectRestorePasswordConfirmationScreenStrings(
      RestorePasswordConfirmationFragment instance,
      RestorePasswordConfirmationScreenStrings restorePasswordConfirmationScreenStrings) {
    instance.restorePasswordConfirmationScreenStrings = restorePasswordConfirmationScreenStrings;
  }

  /**
   * Same direct assignment as the other setters; calling it again simply replaces the earlier
   * Producer.
   */
  public static void injectFactoryProducer(RestorePasswordConfirmationFragment instance,
      Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }
}
