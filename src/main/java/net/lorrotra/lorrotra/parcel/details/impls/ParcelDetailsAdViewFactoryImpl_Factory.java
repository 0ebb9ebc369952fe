/*
 * Builds ParcelDetailsAdViewFactoryImpl by resolving a Context, ParcelDetailsApiKeys and
 * ThemingUtil from the providers handed to create and passing them to its constructor. The factory
 * holds no instance of its own, and every get call resolves all three providers again. newInstance
 * is the constructor path for callers that already hold the three values.
 */
package net.lorrotra.lorrotra.parcel.details.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsApiKeys;

public final class ParcelDetailsAdViewFactoryImpl_Factory implements Factory<ParcelDetailsAdViewFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ParcelDetailsApiKeys> apiKeysProvider;

  private final Provider<ThemingUtil> themingUtilProvider;

  /**
   * The constructor is private, so factories come only from create.
   */
  private ParcelDetailsAdViewFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ParcelDetailsApiKeys> apiKeysProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    this.contextProvider = contextProvider;
    this.apiKeysProvider = apiKeysProvider;
    this.themingUtilProvider = themingUtilProvider;
  }

  @Override
  public ParcelDetailsAdViewFactoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // apiKeys, themingUtil.
    return newInstance(contextProvider.get(), apiKeysProvider.get(), themingUtilProvider.get());
  }

  public static ParcelDetailsAdViewFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ParcelDetailsApiKeys> apiKeysProvider,
      Provider<ThemingUtil> themingUtilProvider) {
    return new ParcelDetailsAdViewFactoryImpl_Factory(contextProvider, apiKeysProvider, themingUtilProvider);
  }

  public static ParcelDetailsAdViewFactoryImpl newInstance(Context context,
      ParcelDetailsApiKeys apiKeys, ThemingUtil themingUtil) {
    return new ParcelDetailsAdViewFactoryImpl(context, apiKeys, themingUtil);
  }
}
