/*
 * Dagger factory for the LanguagesDao binding. get obtains the AppDatabase from its provider and
 * passes it to DatabaseModule.languagesDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao;

public final class DatabaseModule_LanguagesDaoFactory implements Factory<LanguagesDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_LanguagesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call resolves the database again, and no DAO is kept by this factory.
   */
  @Override
  public LanguagesDao get() {
    return languagesDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_LanguagesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_LanguagesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Needs no factory instance. checkNotNullFromProvides turns a null from the module into a
   * NullPointerException.
   */
  public static LanguagesDao languagesDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.languagesDao(appDatabase));
  }
}
