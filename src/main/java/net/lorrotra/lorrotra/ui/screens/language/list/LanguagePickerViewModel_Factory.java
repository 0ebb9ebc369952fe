/*
 * Builds a LanguagePickerViewModel for Dagger. create stores three providers, and each get call
 * resolves all three and passes them to newInstance, which calls the view model constructor with
 * the arguments in the same order.
 */
package net.lorrotra.lorrotra.ui.screens.language.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.language.GetLanguagesAndSelectionUseCase;
import net.lorrotra.core.language.SetSelectedLanguageUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguagePickerViewModel_Factory implements Factory<LanguagePickerViewModel> {
  private final Provider<GetLanguagesAndSelectionUseCase> getLanguagesAndSelectionProvider;

  private final Provider<SetSelectedLanguageUseCase> setSelectedLanguageProvider;

  private final Provider<AppRouter> routerProvider;

  private LanguagePickerViewModel_Factory(
      Provider<GetLanguagesAndSelectionUseCase> getLanguagesAndSelectionProvider,
      Provider<SetSelectedLanguageUseCase> setSelectedLanguageProvider,
      Provider<AppRouter> routerProvider) {
    this.getLanguagesAndSelectionProvider = getLanguagesAndSelectionProvider;
    this.setSelectedLanguageProvider = setSelectedLanguageProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LanguagePickerViewModel get() {
    // Every provider is queried on every get call. Whether two view models share a use case or
    // router therefore depends only on how those providers were bound.
    return newInstance(getLanguagesAndSelectionProvider.get(), setSelectedLanguageProvider.get(), routerProvider.get());
  }

  public static LanguagePickerViewModel_Factory create(
      Provider<GetLanguagesAndSelectionUseCase> getLanguagesAndSelectionProvider,
      Provider<SetSelectedLanguageUseCase> setSelectedLanguageProvider,
      Provider<AppRouter> routerProvider) {
    return new LanguagePickerViewModel_Factory(getLanguagesAndSelectionProvider, setSelectedLanguageProvider, routerProvider);
  }

  // This method is static, so a caller that already holds the three dependencies can build the
  // view model without any providers.
  public static LanguagePickerViewModel newInstance(
      GetLanguagesAndSelectionUseCase getLanguagesAndSelection,
      SetSelectedLanguageUseCase setSelectedLanguage, AppRouter router) {
    return new LanguagePickerViewModel(getLanguagesAndSelection, setSelectedLanguage, router);
  }
}
