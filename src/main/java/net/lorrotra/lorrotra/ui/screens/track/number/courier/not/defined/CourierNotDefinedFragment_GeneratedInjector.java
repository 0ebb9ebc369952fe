/*
 * Declares the injection entry point that Hilt components use to fill a CourierNotDefinedFragment.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

public interface CourierNotDefinedFragment_GeneratedInjector {
  void injectCourierNotDefinedFragment(CourierNotDefinedFragment target);
}
