/*
 * Builds GmailImportViewModel.ProviderFactory objects, each pairing a caller-supplied
 * GmailImportSource with a GmailImportViewModel.Factory obtained from the stored provider.
 */
package net.lorrotra.lorrotra.gmail.import_;

import javax.inject.Provider;

import net.lorrotra.core._import.GmailImportSource;

public final class GmailImportViewModel_ProviderFactory_Factory {
  private final Provider<GmailImportViewModel.Factory> backingProvider;

  public GmailImportViewModel_ProviderFactory_Factory(
      Provider<GmailImportViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * Reads the backing factory at call time, not at construction; two calls with different sources
   * yield two separate ProviderFactory objects, since newInstance always constructs a new one.
   */
  public GmailImportViewModel.ProviderFactory get(GmailImportSource source) {
    return newInstance(source, backingProvider.get());
  }

  public static GmailImportViewModel_ProviderFactory_Factory create(
      Provider<GmailImportViewModel.Factory> backingProvider) {
    return new GmailImportViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static GmailImportViewModel.ProviderFactory newInstance(GmailImportSource source,
      GmailImportViewModel.Factory backing) {
    return new GmailImportViewModel.ProviderFactory(source, backing);
  }
}
