/*
 * Fills three dependency fields of a CourierPickerFragment from providers captured when the
 * injector is built. create stores the three providers. Later, injectMembers asks each provider
 * for a value and hands it to a static setter, in this order: view utility, screen strings, then
 * view-model factory producer. The static setters write straight into the fragment's
 * package-visible fields, so they can also be called on their own with values obtained elsewhere.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenStrings;
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil;

public final class CourierPickerFragment_MembersInjector implements MembersInjector<CourierPickerFragment> {
  private final Provider<FragmentWithComposeViewUtil> viewUtilProvider;

  private final Provider<CourierPickerScreenStrings> courierPickerStringsProvider;

  private final Provider<CourierPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider;

  /**
   * Private; instances come only from create.
   */
  private CourierPickerFragment_MembersInjector(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<CourierPickerScreenStrings> courierPickerStringsProvider,
      Provider<CourierPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    this.viewUtilProvider = viewUtilProvider;
    this.courierPickerStringsProvider = courierPickerStringsProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  @Override
  public void injectMembers(CourierPickerFragment instance) {
    // Each provider is asked for a value on every injectMembers call, so two fragments share an
    // object only if the provider itself returns the same one.
    injectViewUtil(instance, viewUtilProvider.get());
    injectCourierPickerStrings(instance, courierPickerStringsProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  public static MembersInjector<CourierPickerFragment> create(
      Provider<FragmentWithComposeViewUtil> viewUtilProvider,
      Provider<CourierPickerScreenStrings> courierPickerStringsProvider,
      Provider<CourierPickerViewModel.ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    return new CourierPickerFragment_MembersInjector(viewUtilProvider, courierPickerStringsProvider, viewModelFactoryProducerProvider);
  }

  public static void injectViewUtil(CourierPickerFragment instance,
      FragmentWithComposeViewUtil viewUtil) {
    instance.viewUtil = viewUtil;
  }

  public static void injectCourierPickerStrings(CourierPickerFragment instance,
      CourierPickerScreenStrings courierPickerStrings) {
    instance.courierPickerStrings = courierPickerStrings;
  }

  public static void injectViewModelFactoryProducer(CourierPickerFragment instance,
      CourierPickerViewModel.ProviderFactory.Producer viewModelFactoryProducer) {
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
