/*
 * Supplies InternalPaywallProductsMapper objects from two providers, SubscriptionTexts and the
 * application. create stores the providers and each get reads both and passes them to newInstance,
 * which calls the mapper's constructor with the texts first and the application second.
 */
package net.lorrotra.lorrotra.subscription.internal;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.data.SubscriptionTexts;

public final class InternalPaywallProductsMapper_Factory implements Factory<InternalPaywallProductsMapper> {
  private final Provider<SubscriptionTexts> textsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Argument order is texts then application, matching create and the mapper's constructor.
   */
  private InternalPaywallProductsMapper_Factory(Provider<SubscriptionTexts> textsProvider,
      Provider<Application> applicationProvider) {
    this.textsProvider = textsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InternalPaywallProductsMapper get() {
    // Both providers are read on each call, texts first, and a new mapper is built every time.
    return newInstance(textsProvider.get(), applicationProvider.get());
  }

  public static InternalPaywallProductsMapper_Factory create(
      Provider<SubscriptionTexts> textsProvider, Provider<Application> applicationProvider) {
    return new InternalPaywallProductsMapper_Factory(textsProvider, applicationProvider);
  }

  public static InternalPaywallProductsMapper newInstance(SubscriptionTexts texts,
      Application application) {
    return new InternalPaywallProductsMapper(texts, application);
  }
}
