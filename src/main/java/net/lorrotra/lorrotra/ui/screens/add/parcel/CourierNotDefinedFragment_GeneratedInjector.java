/*
 * Declares one entry point that takes a CourierNotDefinedFragment so the implementing component
 * can inject its members.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

public interface CourierNotDefinedFragment_GeneratedInjector {
  void injectCourierNotDefinedFragment(CourierNotDefinedFragment courierNotDefinedFragment);
}
