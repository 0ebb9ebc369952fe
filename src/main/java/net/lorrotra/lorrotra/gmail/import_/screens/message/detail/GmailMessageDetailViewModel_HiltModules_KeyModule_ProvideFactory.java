/*
 * Wraps KeyModule.provide as a Factory<Boolean> with one shared instance. create hands back the
 * InstanceHolder singleton, and get returns provide's boolean boxed as a Boolean.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail;

import dagger.internal.Factory;

public final class GmailMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GmailMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GmailMessageDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched through create.
     */
    static final GmailMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GmailMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
