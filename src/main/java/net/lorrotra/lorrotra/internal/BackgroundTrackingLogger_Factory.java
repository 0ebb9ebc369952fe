/*
 * Builds BackgroundTrackingLogger objects for the Dagger graph. create wraps a repository
 * provider, and each get call pulls a repository from that provider and hands it to newInstance,
 * which calls the constructor. This factory caches no instance, so any sharing of loggers depends
 * on what wraps the factory.
 */
package net.lorrotra.lorrotra.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.BackgroundTrackingLogsRepository;

public final class BackgroundTrackingLogger_Factory implements Factory<BackgroundTrackingLogger> {
  private final Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepositoryProvider;

  private BackgroundTrackingLogger_Factory(
      Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepositoryProvider) {
    this.backgroundTrackingLogsRepositoryProvider = backgroundTrackingLogsRepositoryProvider;
  }

  @Override
  public BackgroundTrackingLogger get() {
    // The repository is fetched on every call, so each new logger receives whatever that provider
    // yields at that moment.
    return newInstance(backgroundTrackingLogsRepositoryProvider.get());
  }

  public static BackgroundTrackingLogger_Factory create(
      Provider<BackgroundTrackingLogsRepository> backgroundTrackingLogsRepositoryProvider) {
    return new BackgroundTrackingLogger_Factory(backgroundTrackingLogsRepositoryProvider);
  }

  public static BackgroundTrackingLogger newInstance(
      BackgroundTrackingLogsRepository backgroundTrackingLogsRepository) {
    return new BackgroundTrackingLogger(backgroundTrackingLogsRepository);
  }
}
