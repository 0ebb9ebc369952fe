/*
 * Declares the injection entry point that Hilt components use to fill a PutParcelActivity.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

public interface PutParcelActivity_GeneratedInjector {
  void injectPutParcelActivity(PutParcelActivity target);
}
