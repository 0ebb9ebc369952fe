/*
 * Declares the injection entry point that Hilt components use to fill a TrackNumberInputFragment.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

public interface TrackNumberInputFragment_GeneratedInjector {
  void injectTrackNumberInputFragment(TrackNumberInputFragment target);
}
