/*
 * Supplies ExtraTrackNumberDao to Dagger: each get resolves the AppDatabase provider and passes
 * the database to DatabaseModule.extraTrackNumberDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberDao;

public final class DatabaseModule_ExtraTrackNumberDaoFactory implements Factory<ExtraTrackNumberDao> {
  private final DatabaseModule module;

  /**
   * Held as a provider so the database is not requested until get is first called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ExtraTrackNumberDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExtraTrackNumberDao get() {
    return extraTrackNumberDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ExtraTrackNumberDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ExtraTrackNumberDaoFactory(module, appDatabaseProvider);
  }

  public static ExtraTrackNumberDao extraTrackNumberDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Dagger's null check turns a missing DAO into a NullPointerException here rather than later,
    // at its first use.
    return Preconditions.checkNotNullFromProvides(instance.extraTrackNumberDao(appDatabase));
  }
}
