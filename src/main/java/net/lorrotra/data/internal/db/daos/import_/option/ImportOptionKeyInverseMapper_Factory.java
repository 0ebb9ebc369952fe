/*
 * Dagger factory for ImportOptionKeyInverseMapper, which has no dependencies, so one shared
 * factory serves every request while get still constructs a new mapper each time.
 */
package net.lorrotra.data.internal.db.daos.import_.option;

import dagger.internal.Factory;

public final class ImportOptionKeyInverseMapper_Factory implements Factory<ImportOptionKeyInverseMapper> {
  @Override
  public ImportOptionKeyInverseMapper get() {
    return newInstance();
  }

  public static ImportOptionKeyInverseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportOptionKeyInverseMapper newInstance() {
    return new ImportOptionKeyInverseMapper();
  }

  /**
   * Holder idiom: INSTANCE is created by JVM class initialization on the first create call, which
   * is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final ImportOptionKeyInverseMapper_Factory INSTANCE = new ImportOptionKeyInverseMapper_Factory();
  }
}
