/*
 * Builds ScrollIndicatorsUtil from three ints given by the caller plus a Context taken from the
 * stored provider on each get call. It implements no Dagger Factory interface, so
 * ScrollIndicatorsUtil_Factory_Impl calls get to serve ScrollIndicatorsUtil.Factory.
 */
package net.lorrotra.lorrotra.ui.common.lists;

import android.content.Context;

import dagger.internal.Provider;

public final class ScrollIndicatorsUtil_Factory {
  private final Provider<Context> contextProvider;

  private ScrollIndicatorsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ScrollIndicatorsUtil get(int lineTopOffset, int lineBottomOffset,
      int squeezeDistance) {
    return newInstance(lineTopOffset, lineBottomOffset, squeezeDistance, contextProvider.get());
  }

  public static ScrollIndicatorsUtil_Factory create(Provider<Context> contextProvider) {
    return new ScrollIndicatorsUtil_Factory(contextProvider);
  }

  public static ScrollIndicatorsUtil newInstance(int lineTopOffset, int lineBottomOffset,
      int squeezeDistance, Context context) {
    // All three offsets are ints, so a swap in their order would still compile; keep it matching
    // the constructor.
    return new ScrollIndicatorsUtil(lineTopOffset, lineBottomOffset, squeezeDistance, context);
  }
}
