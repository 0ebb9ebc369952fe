/*
 * Fills three fields of an EmailToRestorePasswordInputFragment from held providers: a view helper,
 * a Producer of view-model ProviderFactory objects and the screen's strings. injectMembers asks
 * each provider for one value and passes it to a static setter, in the order view helper,
 * producer, strings. The setters assign fields directly, so they also work alone with values
 * obtained elsewhere. Apart from the three providers fixed in the constructor, the injector keeps
 * no state.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil;
import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.ProviderFactory;
import net.lorrotra.restore.password.email.RestorePasswordScreenStrings;

public final class EmailToRestorePasswordInputFragment_MembersInjector implements MembersInjector<EmailToRestorePasswordInputFragment> {
  private final Provider<FragmentWithComposeViewUtil> viewUtilProvider;

  /**
   * Yields a Producer that turns an email string into a ProviderFactory through the Producer_Impl
   * class below.
   */
  private final Provider<ProviderFactory.Producer> viewModelFactoryProducerProvider;

  private final Provider<RestorePasswordScreenStrings> restorePasswordScreenStringsProvider;

  public EmailToRestorePasswordInputFragment_MembersInjector(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<ProviderFactory.Producer> viewModelFactoryProducerProvider,
      Provider<RestorePasswordScreenStrings> restorePasswordScreenStringsProvider) {
    this.viewUtilProvider = viewUtilProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
    this.restorePasswordScreenStringsProvider = restorePasswordScreenStringsProvider;
  }

  public static MembersInjector<EmailToRestorePasswordInputFragment> create(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<ProviderFactory.Producer> viewModelFactoryProducerProvider,
      Provider<RestorePasswordScreenStrings> restorePasswordScreenStringsProvider) {
    return new EmailToRestorePasswordInputFragment_MembersInjector(viewUtilProvider, viewModelFactoryProducerProvider, restorePasswordScreenStringsProvider);
  }

  @Override
  public void injectMembers(EmailToRestorePasswordInputFragment instance) {
    // Providers are queried once per injectMembers call; shared versus fresh values depend on each
    // provider's binding, and returned values are assigned unchecked.
    injectViewUtil(instance, viewUtilProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
    injectRestorePasswordScreenStrings(instance, restorePasswordScreenStringsProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so the field must be visible from this package.
   */
  public static void injectViewUtil(EmailToRestorePasswordInputFragment instance,
      FragmentWithComposeViewUtil viewUtil) {
    instance.viewUtil = viewUtil;
  }

  public static void injectViewModelFactoryProducer(EmailToRestorePasswordInputFragment instance,
      ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }

  /**
   * Calling this again replaces the earlier strings object; no other field is touched.
   */
  public static void injectRestorePasswordScreenStrings(EmailToRestorePasswordInputFragment instance,
      RestorePasswordScreenStrings restorePasswordScreenStrings) {
    instance.restorePasswordScreenStrings = restorePasswordScreenStrings;
  }
}
