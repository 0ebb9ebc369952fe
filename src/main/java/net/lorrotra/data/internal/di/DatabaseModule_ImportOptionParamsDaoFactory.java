/*
 * Dagger factory for the ImportOptionParamsDao binding. It fetches the AppDatabase from its
 * provider on every get and delegates to DatabaseModule.importOptionParamsDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao;

public final class DatabaseModule_ImportOptionParamsDaoFactory implements Factory<ImportOptionParamsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ImportOptionParamsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Nothing is cached here, so each call goes through the database provider and the module method
   * again.
   */
  @Override
  public ImportOptionParamsDao get() {
    return importOptionParamsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ImportOptionParamsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ImportOptionParamsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null returned from the module method is not injected. checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static ImportOptionParamsDao importOptionParamsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.importOptionParamsDao(appDatabase));
  }
}
