/*
 * Declares the one hook through which a TrackNumberFragment receives its injected members.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

public interface TrackNumberFragment_GeneratedInjector {
  void injectTrackNumberFragment(TrackNumberFragment trackNumberFragment);
}
