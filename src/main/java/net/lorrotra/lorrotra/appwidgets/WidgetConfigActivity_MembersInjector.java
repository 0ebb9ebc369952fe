/*
 * Fills the `findParcels` field of a WidgetConfigActivity: `create` wraps a provider, and each
 * `injectMembers` call asks that provider for a FindParcelsUseCase and assigns it through the
 * static `injectFindParcels` helper.
 */
package net.lorrotra.lorrotra.appwidgets;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase;

public final class WidgetConfigActivity_MembersInjector implements MembersInjector<WidgetConfigActivity> {
  private final Provider<FindParcelsUseCase> findParcelsProvider;

  private WidgetConfigActivity_MembersInjector(Provider<FindParcelsUseCase> findParcelsProvider) {
    this.findParcelsProvider = findParcelsProvider;
  }

  @Override
  public void injectMembers(WidgetConfigActivity instance) {
    // The provider is asked on every call, so whether two activities share one use case depends on
    // how the provider is scoped.
    injectFindParcels(instance, findParcelsProvider.get());
  }

  public static MembersInjector<WidgetConfigActivity> create(
      Provider<FindParcelsUseCase> findParcelsProvider) {
    return new WidgetConfigActivity_MembersInjector(findParcelsProvider);
  }

  public static void injectFindParcels(WidgetConfigActivity instance,
      FindParcelsUseCase findParcels) {
    instance.findParcels = findParcels;
  }
}
