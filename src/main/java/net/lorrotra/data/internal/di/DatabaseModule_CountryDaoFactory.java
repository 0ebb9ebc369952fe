/*
 * Dagger factory for the CountryDao binding. get asks the AppDatabase provider for the database
 * and passes it to DatabaseModule.countryDao, whose result is checked for null.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.country.CountryDao;

public final class DatabaseModule_CountryDaoFactory implements Factory<CountryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_CountryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * No DAO is cached here. Each call resolves the database again, and whether that gives the same
   * instance depends on the provider passed to create.
   */
  @Override
  public CountryDao get() {
    return countryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_CountryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_CountryDaoFactory(module, appDatabaseProvider);
  }

  public static CountryDao countryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.countryDao(appDatabase));
  }
}
