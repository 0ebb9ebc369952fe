/*
 * Registers m0 as a ViewModel in Hilt's class-keyed maps. BindsModule binds m0 to ViewModel under
 * a lazy class key, and KeyModule adds a constant entry for the same key.
 */
package net.lorrotra.lorrotra.gmail.import_;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class m0_HiltModules {
  private m0_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(m0.class)
    public abstract ViewModel binds(m0 vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(m0.class)
    public static boolean provide() {
      // The map key carries the meaning here, and the value is always the constant true.
      return true;
    }
  }
}
