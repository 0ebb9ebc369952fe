/*
 * Dagger factory for the CourierDao binding. It resolves the AppDatabase from its provider on each
 * get and delegates to DatabaseModule.courierDao.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;
import net.lorrotra.data.internal.db.daos.courier.CourierDao;

public final class DatabaseModule_CourierDaoFactory implements Factory<CourierDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private DatabaseModule_CourierDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CourierDao get() {
    return courierDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_CourierDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_CourierDaoFactory(module, appDatabaseProvider);
  }

  /**
   * This method can be called without a factory instance. A null from the module method fails with
   * a NullPointerException instead of being injected.
   */
  public static CourierDao courierDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.courierDao(appDatabase));
  }
}
