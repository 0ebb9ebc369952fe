/*
 * Obtains the ConsolidationInfoDao for Dagger by resolving the AppDatabase provider and asking
 * DatabaseModule for the DAO of that database. The database is looked up on each get call, not
 * when the factory is created.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoDao;

public final class DatabaseModule_ConsolidationInfoDaoFactory implements Factory<ConsolidationInfoDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ConsolidationInfoDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConsolidationInfoDao get() {
    return consolidationInfoDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ConsolidationInfoDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ConsolidationInfoDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static, so the DAO can be fetched from an existing module and database without a provider; a
   * null DAO from the module causes a NullPointerException here.
   */
  public static ConsolidationInfoDao consolidationInfoDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.consolidationInfoDao(appDatabase));
  }
}
