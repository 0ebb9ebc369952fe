/*
 * Provides ImportOptionKeyMapper, which has no dependencies; create always returns one shared
 * factory, and each get builds a new mapper.
 */
package net.lorrotra.data.internal.db.daos.import_.option;

import dagger.internal.Factory;

public final class ImportOptionKeyMapper_Factory implements Factory<ImportOptionKeyMapper> {
  @Override
  public ImportOptionKeyMapper get() {
    return newInstance();
  }

  public static ImportOptionKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportOptionKeyMapper newInstance() {
    return new ImportOptionKeyMapper();
  }

  /**
   * The JVM initializes this lazily and thread-safely the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ImportOptionKeyMapper_Factory INSTANCE = new ImportOptionKeyMapper_Factory();
  }
}
