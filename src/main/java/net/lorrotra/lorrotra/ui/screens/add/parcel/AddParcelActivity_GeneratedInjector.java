/*
 * Declares one entry point that takes an AddParcelActivity so the implementing component can
 * inject its members.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

public interface AddParcelActivity_GeneratedInjector {
  void injectAddParcelActivity(AddParcelActivity addParcelActivity);
}
