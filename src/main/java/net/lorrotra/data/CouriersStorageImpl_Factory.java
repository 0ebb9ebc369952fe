/*
 * Creates CouriersStorageImpl instances that wrap a CourierDao. create stores the DAO provider in
 * a new factory, and get resolves that provider and passes its value through newInstance, which
 * can also be called directly with a DAO.
 */
package net.lorrotra.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.data.internal.db.daos.courier.CourierDao;

public final class CouriersStorageImpl_Factory implements Factory<CouriersStorageImpl> {
  private final Provider<CourierDao> daoProvider;

  public CouriersStorageImpl_Factory(Provider<CourierDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CouriersStorageImpl get() {
    return newInstance(daoProvider.get());
  }

  public static CouriersStorageImpl_Factory create(Provider<CourierDao> daoProvider) {
    return new CouriersStorageImpl_Factory(daoProvider);
  }

  public static CouriersStorageImpl newInstance(CourierDao dao) {
    return new CouriersStorageImpl(dao);
  }
}
