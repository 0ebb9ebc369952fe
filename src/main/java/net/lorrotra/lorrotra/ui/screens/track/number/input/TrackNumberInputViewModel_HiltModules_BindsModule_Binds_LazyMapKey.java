/*
 * Holds the class-name string used as the lazy map key for the binds entry. keepFieldType
 * references the view-model type alongside that string.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

public final class TrackNumberInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TrackNumberInputViewModel keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputViewModel";
}
