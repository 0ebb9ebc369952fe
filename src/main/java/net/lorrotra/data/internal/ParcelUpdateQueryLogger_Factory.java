/*
 * Supplies ParcelUpdateQueryLogger instances to Dagger, each built around a
 * ParcelUpdateQueryLogsRepository obtained from a stored provider.
 */
package net.lorrotra.data.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ParcelUpdateQueryLogsRepository;

public final class ParcelUpdateQueryLogger_Factory implements Factory<ParcelUpdateQueryLogger> {
  private final Provider<ParcelUpdateQueryLogsRepository> parcelUpdateQueryLogsRepositoryProvider;

  /**
   * Private, so instances come only from create, which keeps a single construction path.
   */
  private ParcelUpdateQueryLogger_Factory(
      Provider<ParcelUpdateQueryLogsRepository> parcelUpdateQueryLogsRepositoryProvider) {
    this.parcelUpdateQueryLogsRepositoryProvider = parcelUpdateQueryLogsRepositoryProvider;
  }

  @Override
  public ParcelUpdateQueryLogger get() {
    // The repository provider is consulted on every call rather than at construction, so the
    // repository is requested only when a logger is actually wanted, and each call returns a new
    // logger.
    return newInstance(parcelUpdateQueryLogsRepositoryProvider.get());
  }

  public static ParcelUpdateQueryLogger_Factory create(
      Provider<ParcelUpdateQueryLogsRepository> parcelUpdateQueryLogsRepositoryProvider) {
    return new ParcelUpdateQueryLogger_Factory(parcelUpdateQueryLogsRepositoryProvider);
  }

  public static ParcelUpdateQueryLogger newInstance(
      ParcelUpdateQueryLogsRepository parcelUpdateQueryLogsRepository) {
    return new ParcelUpdateQueryLogger(parcelUpdateQueryLogsRepository);
  }
}
