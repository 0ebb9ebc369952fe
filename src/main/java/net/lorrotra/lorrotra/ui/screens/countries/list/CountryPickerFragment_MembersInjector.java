/*
 * Fills the factoryProducer field of a CountryPickerFragment from a provider held since
 * construction. Each injectMembers call fetches a value from that provider and hands it to the
 * static setter.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CountryPickerFragment_MembersInjector implements MembersInjector<CountryPickerFragment> {
  private final Provider<CountryPickerViewModel.ProviderFactory.Producer> factoryProducerProvider;

  private CountryPickerFragment_MembersInjector(
      Provider<CountryPickerViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    this.factoryProducerProvider = factoryProducerProvider;
  }

  @Override
  public void injectMembers(CountryPickerFragment instance) {
    injectFactoryProducer(instance, factoryProducerProvider.get());
  }

  public static MembersInjector<CountryPickerFragment> create(
      Provider<CountryPickerViewModel.ProviderFactory.Producer> factoryProducerProvider) {
    return new CountryPickerFragment_MembersInjector(factoryProducerProvider);
  }

  /**
   * Writes the field directly, so the field cannot be private. Tests or other code can also call
   * this to set a producer without going through a provider.
   */
  public static void injectFactoryProducer(CountryPickerFragment instance,
      CountryPickerViewModel.ProviderFactory.Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }
}
