/*
 * Builds ShopPageViewModel instances from an initial ShopCollection supplied by the caller plus
 * seven collaborators held as Dagger providers. create only stores the providers. get is called
 * once per view model: it resolves every provider at that moment and hands the values to
 * newInstance, which performs the constructor call. ShopPageViewModel_Factory_Impl wraps this
 * class so callers see only the ShopPageViewModel.Factory interface.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

import dagger.internal.Provider;

import net.lorrotra.core._import.HandleInteractionWithShopWebSiteUseCase;
import net.lorrotra.core._import.ShopCollection;
import net.lorrotra.core._import.params.CollectShopImportParamsUseCase;
import net.lorrotra.core._import.parser.ShopParsingLogger;
import net.lorrotra.core._import.selection.TryToMarkShopAsSelectedInGroupUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.common.LogoutFromShopUtil;
import net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family.ShopMapper;

public final class ShopPageViewModel_Factory {
  private final Provider<ShopMapper> shopMapperProvider;

  private final Provider<CollectShopImportParamsUseCase> collectShopImportParamsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<HandleInteractionWithShopWebSiteUseCase> handleInteractionWithShopWebSiteProvider;

  /**
   * Provides a LogoutFromShopUtil.Factory rather than a util instance, and the view model receives
   * that factory unchanged.
   */
  private final Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider;

  private final Provider<TryToMarkShopAsSelectedInGroupUseCase> tryToMarkShopAsSelectedInGroupProvider;

  /**
   * Its value becomes the view model's final constructor argument, the shopParsingStepLogger
   * parameter.
   */
  private final Provider<ShopParsingLogger> shopParsingStepLoggerProvider;

  private ShopPageViewModel_Factory(Provider<ShopMapper> shopMapperProvider,
      Provider<CollectShopImportParamsUseCase> collectShopImportParamsProvider,
      Provider<AppRouter> routerProvider,
      Provider<HandleInteractionWithShopWebSiteUseCase> handleInteractionWithShopWebSiteProvider,
      Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider,
      Provider<TryToMarkShopAsSelectedInGroupUseCase> tryToMarkShopAsSelectedInGroupProvider,
      Provider<ShopParsingLogger> shopParsingStepLoggerProvider) {
    this.shopMapperProvider = shopMapperProvider;
    this.collectShopImportParamsProvider = collectShopImportParamsProvider;
    this.routerProvider = routerProvider;
    this.handleInteractionWithShopWebSiteProvider = handleInteractionWithShopWebSiteProvider;
    this.logoutFromShopUtilFactoryProvider = logoutFromShopUtilFactoryProvider;
    this.tryToMarkShopAsSelectedInGroupProvider = tryToMarkShopAsSelectedInGroupProvider;
    this.shopParsingStepLoggerProvider = shopParsingStepLoggerProvider;
  }

  /**
   * The collection is the only per-call input, and all seven providers are queried again on each
   * call. Every call therefore builds a new view model, which shares a collaborator with other
   * view models only where that binding is scoped.
   */
  public ShopPageViewModel get(ShopCollection initialShopCollection) {
    return newInstance(initialShopCollection, shopMapperProvider.get(), collectShopImportParamsProvider.get(), routerProvider.get(), handleInteractionWithShopWebSiteProvider.get(), logoutFromShopUtilFactoryProvider.get(), tryToMarkShopAsSelectedInGroupProvider.get(), shopParsingStepLoggerProvider.get());
  }

  /**
   * Building this object resolves nothing. Collaborators are first requested when get runs.
   */
  public static ShopPageViewModel_Factory create(Provider<ShopMapper> shopMapperProvider,
      Provider<CollectShopImportParamsUseCase> collectShopImportParamsProvider,
      Provider<AppRouter> routerProvider,
      Provider<HandleInteractionWithShopWebSiteUseCase> handleInteractionWithShopWebSiteProvider,
      Provider<LogoutFromShopUtil.Factory> logoutFromShopUtilFactoryProvider,
      Provider<TryToMarkShopAsSelectedInGroupUseCase> tryToMarkShopAsSelectedInGroupProvider,
      Provider<ShopParsingLogger> shopParsingStepLoggerProvider) {
    return new ShopPageViewModel_Factory(shopMapperProvider, collectShopImportParamsProvider, routerProvider, handleInteractionWithShopWebSiteProvider, logoutFromShopUtilFactoryProvider, tryToMarkShopAsSelectedInGroupProvider, shopParsingStepLoggerProvider);
  }

  /**
   * Arguments are passed by position, so this parameter order must match both the
   * ShopPageViewModel constructor and the argument order used in get.
   */
  public static ShopPageViewModel newInstance(ShopCollection initialShopCollection,
      ShopMapper shopMapper, CollectShopImportParamsUseCase collectShopImportParamsUseCase,
      AppRouter router,
      HandleInteractionWithShopWebSiteUseCase handleInteractionWithShopWebSiteUseCase,
      LogoutFromShopUtil.Factory logoutFromShopUtilFactory,
      TryToMarkShopAsSelectedInGroupUseCase tryToMarkShopAsSelectedInGroupUseCase,
      ShopParsingLogger shopParsingStepLogger) {
    return new ShopPageViewModel(initialShopCollection, shopMapper, collectShopImportParamsUseCase, router, handleInteractionWithShopWebSiteUseCase, logoutFromShopUtilFactory, tryToMarkShopAsSelectedInGroupUseCase, shopParsingStepLogger);
  }
}
