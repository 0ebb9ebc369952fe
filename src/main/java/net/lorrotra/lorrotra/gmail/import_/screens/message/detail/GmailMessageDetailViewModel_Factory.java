/*
 * Creates GmailMessageDetailViewModel instances for one GmailMessage.Content supplied by the
 * caller, together with a GetTrackNumberInfoUseCase taken from an injected provider. create stores
 * the provider, get combines it with the caller's message, and newInstance runs the constructor.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail;

import com.evviren.gmail.message.GmailMessage;

import dagger.internal.Provider;

import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase;

public final class GmailMessageDetailViewModel_Factory {
  private final Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider;

  private GmailMessageDetailViewModel_Factory(
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider) {
    this.getTrackNumberInfoProvider = getTrackNumberInfoProvider;
  }

  public static GmailMessageDetailViewModel_Factory create(
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider) {
    return new GmailMessageDetailViewModel_Factory(getTrackNumberInfoProvider);
  }

  public static GmailMessageDetailViewModel newInstance(
      GmailMessage.Content message, GetTrackNumberInfoUseCase getTrackNumberInfo) {
    return new GmailMessageDetailViewModel(message, getTrackNumberInfo);
  }

  /**
   * Requests a use case from the provider on each call instead of caching one in this factory.
   */
  public GmailMessageDetailViewModel get(GmailMessage.Content message) {
    return newInstance(message, getTrackNumberInfoProvider.get());
  }
}
