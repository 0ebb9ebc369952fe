/*
 * Declares the hook that performs member injection on a MainActivity.
 */
package net.lorrotra.lorrotra.ui.screens.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
