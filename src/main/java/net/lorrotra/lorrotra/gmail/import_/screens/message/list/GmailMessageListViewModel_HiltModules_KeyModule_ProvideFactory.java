/*
 * Exposes the message list KeyModule.provide as a single shared Factory<Boolean>. create returns
 * the InstanceHolder singleton, and get boxes the true that provide obtains from KeyModule.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import dagger.internal.Factory;

public final class GmailMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GmailMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GmailMessageListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on the first create call that reaches InstanceHolder.
     */
    static final GmailMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmailMessageListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
