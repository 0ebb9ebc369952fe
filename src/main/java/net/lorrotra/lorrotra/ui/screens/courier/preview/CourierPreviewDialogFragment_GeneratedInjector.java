/*
 * Declares the single method through which a CourierPreviewDialogFragment receives its injected
 * dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

/**
 * @see CourierPreviewDialogFragment
 */
public interface CourierPreviewDialogFragment_GeneratedInjector  {
  void injectCourierPreviewDialogFragment(
      CourierPreviewDialogFragment courierPreviewDialogFragment);
}
