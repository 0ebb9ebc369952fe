/*
 * Builds MessagePagingSource objects for Dagger. get() pulls a GetMessagePageUseCase from the held
 * provider and hands it to the constructor, returning a new source each time.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core._import.gmail.GetMessagePageUseCase;

public final class MessagePagingSource_Factory implements Factory<MessagePagingSource> {
  private final Provider<GetMessagePageUseCase> getMessagePageUseCaseProvider;

  public MessagePagingSource_Factory(
      Provider<GetMessagePageUseCase> getMessagePageUseCaseProvider) {
    this.getMessagePageUseCaseProvider = getMessagePageUseCaseProvider;
  }

  @Override
  public MessagePagingSource get() {
    // Whether the use case is shared or new on each call depends on how its provider is bound, not
    // on this factory.
    return newInstance(getMessagePageUseCaseProvider.get());
  }

  public static MessagePagingSource_Factory create(
      Provider<GetMessagePageUseCase> getMessagePageUseCaseProvider) {
    return new MessagePagingSource_Factory(getMessagePageUseCaseProvider);
  }

  public static MessagePagingSource newInstance(GetMessagePageUseCase getMessagePageUseCase) {
    return new MessagePagingSource(getMessagePageUseCase);
  }
}
