/*
 * Builds GmailMessagePagingSource objects from a GetMessagePageUseCase drawn from an injected
 * provider. create stores the provider once, and each get call requests a use case and passes it
 * to newInstance, so every get yields a new paging source.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core._import.gmail.GetMessagePageUseCase;
import net.lorrotra.lorrotra.gmail.import_.GmailMessagePagingSource;

public final class GmailMessagePagingSource_Factory implements Factory<GmailMessagePagingSource> {
  private final Provider<GetMessagePageUseCase> getMessageSummaryPageProvider;

  private GmailMessagePagingSource_Factory(
      Provider<GetMessagePageUseCase> getMessageSummaryPageProvider) {
    this.getMessageSummaryPageProvider = getMessageSummaryPageProvider;
  }

  @Override
  public GmailMessagePagingSource get() {
    // The use case is resolved per call, so its lifetime follows its own binding's scope.
    return newInstance(getMessageSummaryPageProvider.get());
  }

  public static GmailMessagePagingSource_Factory create(
      Provider<GetMessagePageUseCase> getMessageSummaryPageProvider) {
    return new GmailMessagePagingSource_Factory(getMessageSummaryPageProvider);
  }

  public static GmailMessagePagingSource newInstance(
      GetMessagePageUseCase getMessageSummaryPage) {
    return new GmailMessagePagingSource(getMessageSummaryPage);
  }
}
