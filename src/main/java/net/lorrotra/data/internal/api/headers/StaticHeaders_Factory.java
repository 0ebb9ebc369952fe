/*
 * Builds StaticHeaders for Dagger from five dependencies: a LanguagesDao, a DeviceIdHolder, an
 * Android Context, a version name string and a LanguageCodeProvider. create stores one provider
 * for each dependency. get resolves all five in a fixed order and hands them to newInstance, which
 * calls the StaticHeaders constructor. No provider is touched until get runs, so building the
 * factory does not create any dependency.
 */
package net.lorrotra.data.internal.api.headers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.DeviceIdHolder;
import net.lorrotra.data.internal.api.headers.StaticHeaders.LanguageCodeProvider;
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao;

public final class StaticHeaders_Factory implements Factory<StaticHeaders> {
  private final Provider<LanguagesDao> languagesDaoProvider;

  private final Provider<DeviceIdHolder> deviceIdHolderProvider;

  private final Provider<Context> contextProvider;

  /**
   * The provider is typed only as String, so nothing in this class checks which String binding
   * supplies the version name; that choice is made wherever the factory is created.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<LanguageCodeProvider> languageCodeProvider;

  private StaticHeaders_Factory(Provider<LanguagesDao> languagesDaoProvider,
      Provider<DeviceIdHolder> deviceIdHolderProvider, Provider<Context> contextProvider,
      Provider<String> versionNameProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    this.languagesDaoProvider = languagesDaoProvider;
    this.deviceIdHolderProvider = deviceIdHolderProvider;
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
    this.languageCodeProvider = languageCodeProvider;
  }

  @Override
  public StaticHeaders get() {
    // Java evaluates the arguments left to right, so on every call the five providers are resolved
    // in constructor order, and an exception from any one of them stops construction before a
    // StaticHeaders is built.
    return newInstance(languagesDaoProvider.get(), deviceIdHolderProvider.get(), contextProvider.get(), versionNameProvider.get(), languageCodeProvider.get());
  }

  public static StaticHeaders_Factory create(Provider<LanguagesDao> languagesDaoProvider,
      Provider<DeviceIdHolder> deviceIdHolderProvider, Provider<Context> contextProvider,
      Provider<String> versionNameProvider,
      Provider<LanguageCodeProvider> languageCodeProvider) {
    return new StaticHeaders_Factory(languagesDaoProvider, deviceIdHolderProvider, contextProvider, versionNameProvider, languageCodeProvider);
  }

  public static StaticHeaders newInstance(LanguagesDao languagesDao,
      DeviceIdHolder deviceIdHolder, Context context, String versionName,
      LanguageCodeProvider languageCodeProvider) {
    return new StaticHeaders(languagesDao, deviceIdHolder, context, versionName, languageCodeProvider);
  }
}
