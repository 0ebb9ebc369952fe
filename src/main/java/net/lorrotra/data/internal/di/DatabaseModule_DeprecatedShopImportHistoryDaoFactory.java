/*
 * Dagger factory for the DeprecatedShopImportHistoryDao binding. get asks the AppDatabase provider
 * for the database and hands it to DatabaseModule.deprecatedShopImportHistoryDao, and the result
 * is checked for null before it is returned.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryDao;

public final class DatabaseModule_DeprecatedShopImportHistoryDaoFactory implements Factory<DeprecatedShopImportHistoryDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_DeprecatedShopImportHistoryDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is looked up on every call, so this factory holds no DAO between calls.
   */
  @Override
  public DeprecatedShopImportHistoryDao get() {
    return deprecatedShopImportHistoryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_DeprecatedShopImportHistoryDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_DeprecatedShopImportHistoryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * It takes the module and the database directly, so it works without a factory instance. A null
   * result throws a NullPointerException.
   */
  public static DeprecatedShopImportHistoryDao deprecatedShopImportHistoryDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.deprecatedShopImportHistoryDao(appDatabase));
  }
}
