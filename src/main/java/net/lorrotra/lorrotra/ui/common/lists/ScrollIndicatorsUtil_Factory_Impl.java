/*
 * Adapts ScrollIndicatorsUtil_Factory to the ScrollIndicatorsUtil.Factory interface: create
 * forwards the three ints to the delegate's get, which adds the Context. Both static methods wrap
 * one new adapter in a Dagger InstanceFactory, typed as a javax.inject or a dagger.internal
 * Provider.
 */
package net.lorrotra.lorrotra.ui.common.lists;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScrollIndicatorsUtil_Factory_Impl implements ScrollIndicatorsUtil.Factory {
  private final ScrollIndicatorsUtil_Factory delegateFactory;

  ScrollIndicatorsUtil_Factory_Impl(ScrollIndicatorsUtil_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScrollIndicatorsUtil create(int lineTopOffset, int lineBottomOffset,
      int squeezeDistance) {
    return delegateFactory.get(lineTopOffset, lineBottomOffset, squeezeDistance);
  }

  public static Provider<ScrollIndicatorsUtil.Factory> create(
      ScrollIndicatorsUtil_Factory delegateFactory) {
    // Each call makes a new adapter, but the returned provider hands back that same adapter on
    // every get.
    return InstanceFactory.create(new ScrollIndicatorsUtil_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScrollIndicatorsUtil.Factory> createFactoryProvider(
      ScrollIndicatorsUtil_Factory delegateFactory) {
    return InstanceFactory.create(new ScrollIndicatorsUtil_Factory_Impl(delegateFactory));
  }
}
