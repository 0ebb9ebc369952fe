/*
 * Assembles a CustomWorkManagerInitializer from a Context and a set of androidx WorkerFactory
 * instances, both resolved from providers when get runs. The set is whatever the graph binds for
 * Set<WorkerFactory>, so contributions made elsewhere change what the initializer receives without
 * edits to this class.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class CustomWorkManagerInitializer_Factory implements Factory<CustomWorkManagerInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<WorkerFactory>> subFactoriesProvider;

  private CustomWorkManagerInitializer_Factory(Provider<Context> contextProvider,
      Provider<Set<WorkerFactory>> subFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.subFactoriesProvider = subFactoriesProvider;
  }

  @Override
  public CustomWorkManagerInitializer get() {
    // The Context is resolved first, then the set; an empty set is passed through unchanged.
    return newInstance(contextProvider.get(), subFactoriesProvider.get());
  }

  public static CustomWorkManagerInitializer_Factory create(Provider<Context> contextProvider,
      Provider<Set<WorkerFactory>> subFactoriesProvider) {
    return new CustomWorkManagerInitializer_Factory(contextProvider, subFactoriesProvider);
  }

  public static CustomWorkManagerInitializer newInstance(Context context,
      Set<WorkerFactory> subFactories) {
    return new CustomWorkManagerInitializer(context, subFactories);
  }
}
