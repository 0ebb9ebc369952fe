/*
 * Builds GmailMessagePagingSource objects from a GetMessagePageUseCase. create() wraps the
 * use-case provider. get() asks that provider for a use case on each call and passes it to
 * newInstance, which always constructs a new paging source, so no two get() calls share one.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core._import.gmail.GetMessagePageUseCase;

public final class GmailMessagePagingSource_Factory implements Factory<GmailMessagePagingSource> {
  private final Provider<GetMessagePageUseCase> useCaseProvider;

  /**
   * The constructor is private; instances come only from create().
   */
  private GmailMessagePagingSource_Factory(Provider<GetMessagePageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GmailMessagePagingSource get() {
    return newInstance(useCaseProvider.get());
  }

  public static GmailMessagePagingSource_Factory create(
      Provider<GetMessagePageUseCase> useCaseProvider) {
    return new GmailMessagePagingSource_Factory(useCaseProvider);
  }

  public static GmailMessagePagingSource newInstance(GetMessagePageUseCase useCase) {
    return new GmailMessagePagingSource(useCase);
  }
}
