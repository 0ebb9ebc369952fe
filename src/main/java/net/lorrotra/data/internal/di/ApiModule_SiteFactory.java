/*
 * Exposes the module's site string as a Dagger factory, calling ApiModule.site on every get.
 */
package net.lorrotra.data.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_SiteFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_SiteFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return site(module);
  }

  public static ApiModule_SiteFactory create(ApiModule module) {
    return new ApiModule_SiteFactory(module);
  }

  /**
   * Rejects a null site value with NullPointerException before it can be injected anywhere.
   */
  public static String site(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.site());
  }
}
