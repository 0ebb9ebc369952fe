/*
 * Dagger factory for the ParcelEventDao binding that serves the parcel_event table. get takes the
 * AppDatabase from its provider and delegates to DatabaseModule.parcelEventDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventDao;

public final class DatabaseModule_ParcelEventDaoFactory implements Factory<ParcelEventDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ParcelEventDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * No DAO is cached here. Each call asks the database provider again and runs the module method.
   */
  @Override
  public ParcelEventDao get() {
    return parcelEventDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ParcelEventDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ParcelEventDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Works without a factory instance, and throws a NullPointerException if the module method
   * returns null.
   */
  public static ParcelEventDao parcelEventDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.parcelEventDao(appDatabase));
  }
}
