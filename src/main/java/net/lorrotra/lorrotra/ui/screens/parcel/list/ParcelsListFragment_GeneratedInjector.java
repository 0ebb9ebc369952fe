/*
 * Declares the entry point through which a Dagger component fills in the fields of a
 * ParcelsListFragment.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

public interface ParcelsListFragment_GeneratedInjector {
  void injectParcelsListFragment(ParcelsListFragment parcelsListFragment);
}
