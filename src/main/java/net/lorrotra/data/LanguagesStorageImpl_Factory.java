/*
 * Produces LanguagesStorageImpl objects that wrap a LanguagesDao. The factory keeps only the DAO
 * provider, and get resolves it each time and forwards the DAO to newInstance, so every get
 * returns a new storage object.
 */
package net.lorrotra.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.daos.languages.LanguagesDao;

public final class LanguagesStorageImpl_Factory implements Factory<LanguagesStorageImpl> {
  private final Provider<LanguagesDao> daoProvider;

  public LanguagesStorageImpl_Factory(Provider<LanguagesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LanguagesStorageImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LanguagesStorageImpl_Factory create(Provider<LanguagesDao> daoProvider) {
    return new LanguagesStorageImpl_Factory(daoProvider);
  }

  public static LanguagesStorageImpl newInstance(LanguagesDao dao) {
    return new LanguagesStorageImpl(dao);
  }
}
