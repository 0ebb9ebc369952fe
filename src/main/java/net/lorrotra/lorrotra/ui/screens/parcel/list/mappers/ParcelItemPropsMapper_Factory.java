/*
 * Builds ParcelItemPropsMapper objects that combine an injected Context with two sets of parcel
 * IDs, selected and expanded, supplied by the caller.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers;

import android.content.Context;

import dagger.internal.Provider;

import java.util.Set;

public final class ParcelItemPropsMapper_Factory {
  private final Provider<Context> contextProvider;

  private ParcelItemPropsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ParcelItemPropsMapper get(Set<Long> selectedParcels, Set<Long> expandedParcels) {
    // The Context is read from its provider on every call, while both sets come from the caller
    // and go to the constructor as given.
    return newInstance(contextProvider.get(), selectedParcels, expandedParcels);
  }

  public static ParcelItemPropsMapper_Factory create(Provider<Context> contextProvider) {
    return new ParcelItemPropsMapper_Factory(contextProvider);
  }

  public static ParcelItemPropsMapper newInstance(Context context, Set<Long> selectedParcels,
      Set<Long> expandedParcels) {
    return new ParcelItemPropsMapper(context, selectedParcels, expandedParcels);
  }
}
