/*
 * Registers GmailAutoImportViewModel with Hilt through two map entries under the same lazy class
 * key. KeyModule adds the class to the view-model key set, and BindsModule maps it to
 * GmailAutoImportViewModel.Factory in the assisted map, so the view model is built through that
 * factory.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GmailAutoImportViewModel_HiltModules {
  private GmailAutoImportViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GmailAutoImportViewModel.class)
    public static boolean provide() {
      // The constant true carries nothing; the entry's key is what this method contributes.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(GmailAutoImportViewModel.class)
    public abstract Object bind(
        GmailAutoImportViewModel.Factory factory);
  }
}
