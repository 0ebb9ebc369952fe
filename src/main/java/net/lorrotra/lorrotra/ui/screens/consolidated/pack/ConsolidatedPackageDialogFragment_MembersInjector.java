/*
 * Fills the two injectable fields of a ConsolidatedPackageDialogFragment: a
 * ScrollIndicatorsUtil.Factory and a ConsolidatedPackageViewModel.ProviderFactory.Producer. create
 * stores one provider for each. injectMembers reads each provider once per call and passes the
 * value to the matching static setter, which assigns the field directly, so both fields must be
 * visible from this package.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.common.lists.ScrollIndicatorsUtil;

public final class ConsolidatedPackageDialogFragment_MembersInjector implements MembersInjector<ConsolidatedPackageDialogFragment> {
  private final Provider<ScrollIndicatorsUtil.Factory> scrollIndicatorsUtilFactoryProvider;

  private final Provider<ConsolidatedPackageViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  private ConsolidatedPackageDialogFragment_MembersInjector(
      Provider<ScrollIndicatorsUtil.Factory> scrollIndicatorsUtilFactoryProvider,
      Provider<ConsolidatedPackageViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    this.scrollIndicatorsUtilFactoryProvider = scrollIndicatorsUtilFactoryProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  @Override
  public void injectMembers(ConsolidatedPackageDialogFragment instance) {
    // The scroll-indicators factory is fetched and assigned first, then the view-model factory
    // producer. No value is cached between calls, so each injected fragment gets whatever the
    // providers return at that moment.
    injectScrollIndicatorsUtilFactory(instance, scrollIndicatorsUtilFactoryProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  public static MembersInjector<ConsolidatedPackageDialogFragment> create(
      Provider<ScrollIndicatorsUtil.Factory> scrollIndicatorsUtilFactoryProvider,
      Provider<ConsolidatedPackageViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    return new ConsolidatedPackageDialogFragment_MembersInjector(scrollIndicatorsUtilFactoryProvider, viewModelFactoryProducerProvider);
  }

  /**
   * Static so that a value obtained elsewhere can be set without a provider.
   */
  public static void injectScrollIndicatorsUtilFactory(
      ConsolidatedPackageDialogFragment instance,
      ScrollIndicatorsUtil.Factory scrollIndicatorsUtilFactory) {
    instance.scrollIndicatorsUtilFactory = scrollIndicatorsUtilFactory;
  }

  public static void injectViewModelFactoryProducer(ConsolidatedPackageDialogFragment instance,
      ConsolidatedPackageViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
