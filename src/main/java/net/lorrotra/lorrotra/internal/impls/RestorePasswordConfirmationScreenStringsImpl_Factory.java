/*
 * Builds RestorePasswordConfirmationScreenStringsImpl objects for Dagger, each from the Context
 * that its stored provider yields when get() is called.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestorePasswordConfirmationScreenStringsImpl_Factory implements Factory<RestorePasswordConfirmationScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  public RestorePasswordConfirmationScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestorePasswordConfirmationScreenStringsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RestorePasswordConfirmationScreenStringsImpl_Factory create(
      Provider<Context> contextProvider) {
    return new RestorePasswordConfirmationScreenStringsImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without going through a provider.
   */
  public static RestorePasswordConfirmationScreenStringsImpl newInstance(Context context) {
    return new RestorePasswordConfirmationScreenStringsImpl(context);
  }
}
