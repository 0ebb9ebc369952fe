/*
 * Builds HandlePaywallShownUseCase objects from a ShownPaywallsBuffer obtained through a provider.
 * Whether every use case shares one buffer depends on how that provider is bound, because get asks
 * it again on each call.
 */
package net.lorrotra.core.unpaid.feautres.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.unpaid.feautres.buffers.ShownPaywallsBuffer;

public final class HandlePaywallShownUseCase_Factory implements Factory<HandlePaywallShownUseCase> {
  private final Provider<ShownPaywallsBuffer> bufferProvider;

  public HandlePaywallShownUseCase_Factory(Provider<ShownPaywallsBuffer> bufferProvider) {
    this.bufferProvider = bufferProvider;
  }

  @Override
  public HandlePaywallShownUseCase get() {
    return newInstance(bufferProvider.get());
  }

  public static HandlePaywallShownUseCase_Factory create(
      Provider<ShownPaywallsBuffer> bufferProvider) {
    return new HandlePaywallShownUseCase_Factory(bufferProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a buffer.
   */
  public static HandlePaywallShownUseCase newInstance(ShownPaywallsBuffer buffer) {
    return new HandlePaywallShownUseCase(buffer);
  }
}
