package net.lorrotra.lorrotra.ui.screens.popups;

public final class FeedbackSubjectSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's full class name, or the key lookup fails.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.popups.FeedbackSubjectSelectorViewModel";

  // Keeps the view model type referenced.
  /* package */ static FeedbackSubjectSelectorViewModel keepFieldType;
}
