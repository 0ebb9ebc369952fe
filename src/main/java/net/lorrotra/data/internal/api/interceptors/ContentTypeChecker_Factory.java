/*
 * Dagger factory that builds a ContentTypeChecker around an ErrorLoggingUtil, resolving the
 * logging provider each time get is called so that every call returns a fresh checker.
 */
package net.lorrotra.data.internal.api.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ErrorLoggingUtil;

public final class ContentTypeChecker_Factory implements Factory<ContentTypeChecker> {
  private final Provider<ErrorLoggingUtil> errorLoggingUtilProvider;

  private ContentTypeChecker_Factory(Provider<ErrorLoggingUtil> errorLoggingUtilProvider) {
    this.errorLoggingUtilProvider = errorLoggingUtilProvider;
  }

  @Override
  public ContentTypeChecker get() {
    return newInstance(errorLoggingUtilProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; it stores the provider
   * without resolving it.
   */
  public static ContentTypeChecker_Factory create(
      Provider<ErrorLoggingUtil> errorLoggingUtilProvider) {
    return new ContentTypeChecker_Factory(errorLoggingUtilProvider);
  }

  public static ContentTypeChecker newInstance(ErrorLoggingUtil errorLoggingUtil) {
    return new ContentTypeChecker(errorLoggingUtil);
  }
}
