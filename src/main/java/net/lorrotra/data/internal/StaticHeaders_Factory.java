/*
 * Creates StaticHeaders by passing a DeviceIdHolder and a version-name string straight to its
 * constructor; both values come from the stored providers and are fetched anew on each get().
 */
package net.lorrotra.data.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.gateways.DeviceIdHolder;

public final class StaticHeaders_Factory implements Factory<StaticHeaders> {
  private final Provider<DeviceIdHolder> deviceIdHolderProvider;

  private final Provider<String> versionNameProvider;

  public StaticHeaders_Factory(Provider<DeviceIdHolder> deviceIdHolderProvider,
      Provider<String> versionNameProvider) {
    this.deviceIdHolderProvider = deviceIdHolderProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public StaticHeaders get() {
    // Unlike the use-case factories, this uses constructor injection, so StaticHeaders has both
    // values from the moment it exists and no member step follows.
    return newInstance(deviceIdHolderProvider.get(), versionNameProvider.get());
  }

  public static StaticHeaders_Factory create(Provider<DeviceIdHolder> deviceIdHolderProvider,
      Provider<String> versionNameProvider) {
    return new StaticHeaders_Factory(deviceIdHolderProvider, versionNameProvider);
  }

  public static StaticHeaders newInstance(DeviceIdHolder deviceIdHolder, String versionName) {
    return new StaticHeaders(deviceIdHolder, versionName);
  }
}
