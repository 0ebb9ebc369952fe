/*
 * Fills a ShopPageFragment's injected fields: two through BaseFragment_MembersInjector and five of
 * the fragment's own by direct assignment. create captures seven providers. injectMembers then
 * pulls one value from each provider and writes it into the fragment, so these fields are set only
 * after that call returns. The static inject methods each perform a single assignment and can also
 * be called on their own. Because they write the fields directly from this class, those
 * ShopPageFragment fields cannot be private.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.ShopPageLogsRepository;
import net.lorrotra.core._import.parser.ShopParsingStepParser;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;
import net.lorrotra.lorrotra.workers.CheckShopWebPagesForUpdatesWorker;
import net.lorrotra.lorrotra.workers.PingShopWebPagesWorker;

public final class ShopPageFragment_MembersInjector implements MembersInjector<ShopPageFragment> {
  /**
   * Supplies the router, which is written through BaseFragment_MembersInjector rather than by an
   * inject method in this class.
   */
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  /**
   * Supplies the Producer the fragment keeps to obtain a ShopPageViewModel.ProviderFactory for a
   * given ShopCollection.
   */
  private final Provider<ShopPageViewModel.ProviderFactory.Producer> factoryProducerProvider;

  private final Provider<ShopParsingStepParser> shopParsingStepParserProvider;

  private final Provider<PingShopWebPagesWorker.Enqueuer> pingShopWebPagesEnqueuerProvider;

  private final Provider<CheckShopWebPagesForUpdatesWorker.Enqueuer> checkShopWebPagesForUpdatesEnqueuerProvider;

  private final Provider<ShopPageLogsRepository> shopPageLogsRepoProvider;

  private ShopPageFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<ShopPageViewModel.ProviderFactory.Producer> factoryProducerProvider,
      Provider<ShopParsingStepParser> shopParsingStepParserProvider,
      Provider<PingShopWebPagesWorker.Enqueuer> pingShopWebPagesEnqueuerProvider,
      Provider<CheckShopWebPagesForUpdatesWorker.Enqueuer> checkShopWebPagesForUpdatesEnqueuerProvider,
      Provider<ShopPageLogsRepository> shopPageLogsRepoProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.factoryProducerProvider = factoryProducerProvider;
    this.shopParsingStepParserProvider = shopParsingStepParserProvider;
    this.pingShopWebPagesEnqueuerProvider = pingShopWebPagesEnqueuerProvider;
    this.checkShopWebPagesForUpdatesEnqueuerProvider = checkShopWebPagesForUpdatesEnqueuerProvider;
    this.shopPageLogsRepoProvider = shopPageLogsRepoProvider;
  }

  /**
   * Only stores the providers. No value is resolved until injectMembers runs.
   */
  public static MembersInjector<ShopPageFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<ShopPageViewModel.ProviderFactory.Producer> factoryProducerProvider,
      Provider<ShopParsingStepParser> shopParsingStepParserProvider,
      Provider<PingShopWebPagesWorker.Enqueuer> pingShopWebPagesEnqueuerProvider,
      Provider<CheckShopWebPagesForUpdatesWorker.Enqueuer> checkShopWebPagesForUpdatesEnqueuerProvider,
      Provider<ShopPageLogsRepository> shopPageLogsRepoProvider) {
    return new ShopPageFragment_MembersInjector(routerProvider, eventsProvider, factoryProducerProvider, shopParsingStepParserProvider, pingShopWebPagesEnqueuerProvider, checkShopWebPagesForUpdatesEnqueuerProvider, shopPageLogsRepoProvider);
  }

  /**
   * The two fields set through BaseFragment_MembersInjector are written first, then the fragment's
   * own fields. Every value is requested from its provider during this call, so injecting the same
   * fragment again fetches and overwrites them all.
   */
  @Override
  public void injectMembers(ShopPageFragment instance) {
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectFactoryProducer(instance, factoryProducerProvider.get());
    injectShopParsingStepParser(instance, shopParsingStepParserProvider.get());
    injectPingShopWebPagesEnqueuer(instance, pingShopWebPagesEnqueuerProvider.get());
    injectCheckShopWebPagesForUpdatesEnqueuer(instance, checkShopWebPagesForUpdatesEnqueuerProvider.get());
    injectShopPageLogsRepo(instance, shopPageLogsRepoProvider.get());
  }

  /**
   * Each of these static methods is a plain field write with no check. Whatever value is passed,
   * including null, is stored as it is.
   */
  public static void injectFactoryProducer(ShopPageFragment instance,
      ShopPageViewModel.ProviderFactory.Producer factoryProducer) {
    instance.factoryProducer = factoryProducer;
  }

  public static void injectShopParsingStepParser(ShopPageFragment instance,
      ShopParsingStepParser shopParsingStepParser) {
    instance.shopParsingStepParser = shopParsingStepParser;
  }

  public static void injectPingShopWebPagesEnqueuer(ShopPageFragment instance,
      PingShopWebPagesWorker.Enqueuer pingShopWebPagesEnqueuer) {
    instance.pingShopWebPagesEnqueuer = pingShopWebPagesEnqueuer;
  }

  public static void injectCheckShopWebPagesForUpdatesEnqueuer(ShopPageFragment instance,
      CheckShopWebPagesForUpdatesWorker.Enqueuer checkShopWebPagesForUpdatesEnqueuer) {
    instance.checkShopWebPagesForUpdatesEnqueuer = checkShopWebPagesForUpdatesEnqueuer;
  }

  public static void injectShopPageLogsRepo(ShopPageFragment instance,
      ShopPageLogsRepository shopPageLogsRepo) {
    instance.shopPageLogsRepo = shopPageLogsRepo;
  }
}
