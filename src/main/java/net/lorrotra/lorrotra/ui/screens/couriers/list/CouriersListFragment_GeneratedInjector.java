/*
 * Declares the injection entry point for a CouriersListFragment instance.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list;

public interface CouriersListFragment_GeneratedInjector {
  void injectCouriersListFragment(CouriersListFragment couriersListFragment);
}
