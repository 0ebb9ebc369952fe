package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import net.lorrotra.lorrotra.gmail.import_.m0;

public final class GmailMessageListViewModel_HiltModules {
  private GmailMessageListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the map matters. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(m0.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds m0 itself, not a factory, under the m0 class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(m0.class)
    public abstract ViewModel binds(m0 vm);
  }
}
