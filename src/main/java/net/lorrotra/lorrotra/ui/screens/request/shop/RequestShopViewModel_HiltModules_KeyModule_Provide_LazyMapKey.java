package net.lorrotra.lorrotra.ui.screens.request.shop;

public final class RequestShopViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's full class name, or the key lookup fails.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopViewModel";

  // Keeps the view model type referenced.
  /* package */ static RequestShopViewModel keepFieldType;
}
