/*
 * Declares the single hook through which a CourierPickerFragment receives its injected
 * dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

/**
 * @see CourierPickerFragment
 */
public interface CourierPickerFragment_GeneratedInjector  {
  void injectCourierPickerFragment(CourierPickerFragment courierPickerFragment);
}
