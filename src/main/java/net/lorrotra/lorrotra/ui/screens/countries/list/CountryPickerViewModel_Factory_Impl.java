/*
 * Adapts CountryPickerViewModel_Factory to the CountryPickerViewModel.Factory interface. Callers
 * ask for a view model with only a strategy, and the delegate supplies the repository, coroutines
 * helper and router.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.screens.countries.list.strategies.CountryPickerStrategy;

public final class CountryPickerViewModel_Factory_Impl implements CountryPickerViewModel.Factory {
  private final CountryPickerViewModel_Factory delegateFactory;

  CountryPickerViewModel_Factory_Impl(CountryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryPickerViewModel create(CountryPickerStrategy strategy) {
    return delegateFactory.get(strategy);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, whose provider returns that
   * same adapter on every get. The two differ only in which Provider interface they return.
   */
  public static Provider<CountryPickerViewModel.Factory> create(
      CountryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CountryPickerViewModel.Factory> createFactoryProvider(
      CountryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
