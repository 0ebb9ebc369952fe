/*
 * Fills five fields of ParcelDetailsActivity from providers. create() stores the providers, and
 * injectMembers draws one value from each. Each value goes to a static inject method that writes
 * the matching field directly, so those fields must stay accessible from this package. The static
 * methods can also be called alone to set a single field with a value already in hand.
 */
package net.lorrotra.lorrotra.parcel.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenAdViewFactory;
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenStrings;
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapViewFactory;

public final class ParcelDetailsActivity_MembersInjector implements MembersInjector<ParcelDetailsActivity> {
  /**
   * Queried on every injectMembers call, so an unscoped binding gives each injected activity its
   * own strings object.
   */
  private final Provider<ParcelDetailsScreenStrings> stringsProvider;

  private final Provider<ParcelDetailsScreenAdViewFactory> adFactoryProvider;

  private final Provider<TrackingMapViewFactory> compactTrackingMapViewContractProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  /**
   * Supplies the ParcelDetailsViewModel$ProviderFactory.Producer stored in the activity's
   * viewModelFactoryProducer field.
   */
  private final Provider<ParcelDetailsViewModel$ProviderFactory.Producer> viewModelFactoryProducerProvider;

  private ParcelDetailsActivity_MembersInjector(
      Provider<ParcelDetailsScreenStrings> stringsProvider,
      Provider<ParcelDetailsScreenAdViewFactory> adFactoryProvider,
      Provider<TrackingMapViewFactory> compactTrackingMapViewContractProvider,
      Provider<ThemingUtil> themingUtilProvider,
      Provider<ParcelDetailsViewModel$ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    // Providers are kept as given and not checked for null; a null one fails only when
    // injectMembers calls it.
    this.stringsProvider = stringsProvider;
    this.adFactoryProvider = adFactoryProvider;
    this.compactTrackingMapViewContractProvider = compactTrackingMapViewContractProvider;
    this.themingUtilProvider = themingUtilProvider;
    this.viewModelFactoryProducerProvider = viewModelFactoryProducerProvider;
  }

  public static MembersInjector<ParcelDetailsActivity> create(
      Provider<ParcelDetailsScreenStrings> stringsProvider,
      Provider<ParcelDetailsScreenAdViewFactory> adFactoryProvider,
      Provider<TrackingMapViewFactory> compactTrackingMapViewContractProvider,
      Provider<ThemingUtil> themingUtilProvider,
      Provider<ParcelDetailsViewModel$ProviderFactory.Producer> viewModelFactoryProducerProvider) {
    // Each call builds a new injector; nothing here caches it.
    return new ParcelDetailsActivity_MembersInjector(stringsProvider, adFactoryProvider, compactTrackingMapViewContractProvider, themingUtilProvider, viewModelFactoryProducerProvider);
  }

  @Override
  public void injectMembers(ParcelDetailsActivity instance) {
    // Fields are written in this fixed order; if a provider throws, the fields before it stay set
    // and the later ones keep their old values.
    injectStrings(instance, stringsProvider.get());
    injectAdFactory(instance, adFactoryProvider.get());
    injectCompactTrackingMapViewContract(instance, compactTrackingMapViewContractProvider.get());
    injectThemingUtil(instance, themingUtilProvider.get());
    injectViewModelFactoryProducer(instance, viewModelFactoryProducerProvider.get());
  }

  public static void injectStrings(ParcelDetailsActivity instance,
      ParcelDetailsScreenStrings strings) {
    // Assigns whatever it is given, including null, and overwrites any earlier value.
    instance.strings = strings;
  }

  public static void injectAdFactory(ParcelDetailsActivity instance,
      ParcelDetailsScreenAdViewFactory adFactory) {
    instance.adFactory = adFactory;
  }

  public static void injectCompactTrackingMapViewContract(ParcelDetailsActivity instance,
      TrackingMapViewFactory compactTrackingMapViewContract) {
    instance.compactTrackingMapViewContract = compactTrackingMapViewContract;
  }

  public static void injectThemingUtil(ParcelDetailsActivity instance, ThemingUtil themingUtil) {
    instance.themingUtil = themingUtil;
  }

  public static void injectViewModelFactoryProducer(ParcelDetailsActivity instance,
      ParcelDetailsViewModel$ProviderFactory.Producer viewModelFactoryProducer) {
    // Plain assignment like the other inject methods; nothing here calls the producer.
    instance.viewModelFactoryProducer = viewModelFactoryProducer;
  }
}
