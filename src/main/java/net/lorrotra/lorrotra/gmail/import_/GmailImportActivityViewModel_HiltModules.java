/*
 * Registers GmailImportActivityViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule puts the view model's assisted Factory into the assisted map. KeyModule adds a
 * constant entry under the same key, which places the class in the view-model key set.
 */
package net.lorrotra.lorrotra.gmail.import_;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GmailImportActivityViewModel_HiltModules {
  /**
   * The constructor is private, so this class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private GmailImportActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(GmailImportActivityViewModel.class)
    public abstract Object bind(GmailImportActivityViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GmailImportActivityViewModel.class)
    public static boolean provide() {
      // The map key carries the meaning here, and the value is always the constant true.
      return true;
    }
  }
}
