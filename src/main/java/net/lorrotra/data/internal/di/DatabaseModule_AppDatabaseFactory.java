/*
 * Dagger factory that exposes DatabaseModule.appDatabase as a Provider. get takes a Context from
 * its provider and passes it to the module method.
 */
package net.lorrotra.data.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.AppDatabase;

public final class DatabaseModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_AppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new database through the module.
   */
  @Override
  public AppDatabase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_AppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}
