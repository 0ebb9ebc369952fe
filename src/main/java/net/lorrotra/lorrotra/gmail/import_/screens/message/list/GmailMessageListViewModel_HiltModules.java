/*
 * Registers GmailImportViewModel with Hilt's view-model maps even though these modules live in the
 * message list package. KeyModule marks the class in the key set, and BindsModule places the
 * injected instance in the plain HiltViewModelMap rather than the assisted map. As a result, no
 * caller-supplied argument is involved.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import net.lorrotra.lorrotra.gmail.import_.GmailImportViewModel;

public final class GmailMessageListViewModel_HiltModules {
  private GmailMessageListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GmailImportViewModel.class)
    public static boolean provide() {
      // The boolean is fixed; membership of the key is the contribution.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds GmailImportViewModel itself, not a factory, under the GmailImportViewModel class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GmailImportViewModel.class)
    public abstract ViewModel binds(GmailImportViewModel vm);
  }
}
