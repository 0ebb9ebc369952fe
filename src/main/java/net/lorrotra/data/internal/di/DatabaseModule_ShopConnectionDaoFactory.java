/*
 * Dagger factory for the ShopConnectionDao binding. On every get it resolves the AppDatabase from
 * its provider and delegates to DatabaseModule.shopConnectionDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionDao;

public final class DatabaseModule_ShopConnectionDaoFactory implements Factory<ShopConnectionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ShopConnectionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The factory keeps no DAO, so repeated calls repeat the provider lookup and the module call.
   */
  @Override
  public ShopConnectionDao get() {
    return shopConnectionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ShopConnectionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ShopConnectionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callable without a factory instance. A null from the module method fails with a
   * NullPointerException rather than reaching the class being injected.
   */
  public static ShopConnectionDao shopConnectionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.shopConnectionDao(appDatabase));
  }
}
