/*
 * Supplies ShopSelectionDao to the injector: create() binds a DatabaseModule to a provider of
 * AppDatabase, and each get() pulls the database and asks the module for the DAO.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionDao;

public final class DatabaseModule_ShopSelectionDaoFactory implements Factory<ShopSelectionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private DatabaseModule_ShopSelectionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShopSelectionDao get() {
    // Nothing is cached here: every get() fetches AppDatabase again and calls the module again.
    return shopSelectionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ShopSelectionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ShopSelectionDaoFactory(module, appDatabaseProvider);
  }

  public static ShopSelectionDao shopSelectionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module becomes an exception at once instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.shopSelectionDao(appDatabase));
  }
}
