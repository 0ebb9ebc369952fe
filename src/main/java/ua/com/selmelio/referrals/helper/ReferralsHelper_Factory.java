/*
 * Builds ReferralsHelper objects for Dagger. The create method stores two providers. Each get call
 * then reads an Application and an ErrorLogger from those providers and passes them to
 * newInstance, which calls the ReferralsHelper constructor.
 */
package ua.com.selmelio.referrals.helper;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralsHelper_Factory implements Factory<ReferralsHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReferralsHelper.ErrorLogger> errorLoggerProvider;

  private ReferralsHelper_Factory(Provider<Application> applicationProvider,
      Provider<ReferralsHelper.ErrorLogger> errorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public ReferralsHelper get() {
    // No result is cached here, so every get call builds a new ReferralsHelper from freshly read
    // provider values.
    return newInstance(applicationProvider.get(), errorLoggerProvider.get());
  }

  public static ReferralsHelper_Factory create(Provider<Application> applicationProvider,
      Provider<ReferralsHelper.ErrorLogger> errorLoggerProvider) {
    return new ReferralsHelper_Factory(applicationProvider, errorLoggerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers.
   */
  public static ReferralsHelper newInstance(Application application,
      ReferralsHelper.ErrorLogger errorLogger) {
    return new ReferralsHelper(application, errorLogger);
  }
}
