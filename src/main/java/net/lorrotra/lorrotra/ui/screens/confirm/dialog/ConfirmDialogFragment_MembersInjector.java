/*
 * Fills the two injectable fields of a ConfirmDialogFragment from providers. create wraps the two
 * providers in an injector. injectMembers asks each provider for a value once per call and hands
 * it to the matching static setter, which writes the field directly, so those fields must be
 * reachable from this package.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.ActionToConfirm;

public final class ConfirmDialogFragment_MembersInjector implements MembersInjector<ConfirmDialogFragment> {
  private final Provider<ActionToConfirm.Facade> actionsFacadeProvider;

  private final Provider<ConfirmationViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  private ConfirmDialogFragment_MembersInjector(Provider<ActionToConfirm.Facade> actionsFacadeProvider,
      Provider<ConfirmationViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    this.actionsFacadeProvider = actionsFacadeProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  @Override
  public void injectMembers(ConfirmDialogFragment instance) {
    // Both fields are set in one pass: the facade is fetched and assigned before the view-model
    // factory producer.
    injectActionsFacade(instance, actionsFacadeProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  public static MembersInjector<ConfirmDialogFragment> create(
      Provider<ActionToConfirm.Facade> actionsFacadeProvider,
      Provider<ConfirmationViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    return new ConfirmDialogFragment_MembersInjector(actionsFacadeProvider, viewModelFactoryProducerProvider);
  }

  /**
   * Static so that callers already holding a value can set the field without a provider.
   */
  public static void injectActionsFacade(ConfirmDialogFragment instance,
      ActionToConfirm.Facade actionsFacade) {
    instance.actionsFacade = actionsFacade;
  }

  public static void injectViewModelFactoryProducer(ConfirmDialogFragment instance,
      ConfirmationViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
