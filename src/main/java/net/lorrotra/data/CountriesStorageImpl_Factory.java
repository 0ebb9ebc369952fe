/*
 * Builds CountriesStorageImpl objects around a CountryDao taken from a provider. The provider is
 * read on every get call, so each storage object receives whatever DAO the provider returns at
 * that moment.
 */
package net.lorrotra.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.daos.country.CountryDao;

public final class CountriesStorageImpl_Factory implements Factory<CountriesStorageImpl> {
  private final Provider<CountryDao> daoProvider;

  public CountriesStorageImpl_Factory(Provider<CountryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CountriesStorageImpl get() {
    return newInstance(daoProvider.get());
  }

  public static CountriesStorageImpl_Factory create(Provider<CountryDao> daoProvider) {
    return new CountriesStorageImpl_Factory(daoProvider);
  }

  public static CountriesStorageImpl newInstance(CountryDao dao) {
    return new CountriesStorageImpl(dao);
  }
}
