/*
 * Builds ParcelDetailsAdViewFactoryImpl, the same type that ParcelDetailsAdViewFactoryImpl_Factory
 * produces, with identical steps. Each get resolves a Context, ParcelDetailsApiKeys and
 * ThemingUtil from the providers stored by create and hands them to the constructor. The factory
 * keeps no reference to the objects it returns.
 */
package net.lorrotra.lorrotra.parcel.details.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsApiKeys;

public final class ParcelDetailsScreenAdViewFactoryImpl_Factory implements Factory<ParcelDetailsAdViewFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ParcelDetailsApiKeys> apiKeysProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  private ParcelDetailsScreenAdViewFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ParcelDetailsApiKeys> apiKeysProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    this.contextProvider = contextProvider;
    this.apiKeysProvider = apiKeysProvider;
    this.themingUtilProvider = themingUtilProvider;
  }

  @Override
  public ParcelDetailsAdViewFactoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // apiKeys, themingUtil, and each resolved value goes straight into the constructor.
    return newInstance(contextProvider.get(), apiKeysProvider.get(), themingUtilProvider.get());
  }

  public static ParcelDetailsScreenAdViewFactoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<ParcelDetailsApiKeys> apiKeysProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    return new ParcelDetailsScreenAdViewFactoryImpl_Factory(contextProvider, apiKeysProvider, themingUtilProvider);
  }

  /**
   * Builds the object directly from values the caller already holds, skipping the providers.
   */
  public static ParcelDetailsAdViewFactoryImpl newInstance(Context context,
      ParcelDetailsApiKeys apiKeys, ThemingUtil themingUtil) {
    return new ParcelDetailsAdViewFactoryImpl(context, apiKeys, themingUtil);
  }
}
