/*
 * Delivers the FirebaseAnalytics object that AppModule.firebaseAnalytics builds from a Context.
 * The module instance and the Context provider are captured by create and reused on every get.
 */
package net.lorrotra.lorrotra.internal.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_FirebaseAnalyticsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return firebaseAnalytics(module, contextProvider.get());
  }

  public static AppModule_FirebaseAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(AppModule instance, Context context) {
    // checkNotNullFromProvides throws on a null from the module method instead of injecting null;
    // being static, this method lets callers that already hold both arguments skip the factory
    // object.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(context));
  }
}
