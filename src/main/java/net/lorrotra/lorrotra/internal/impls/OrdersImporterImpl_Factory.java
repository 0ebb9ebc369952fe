/*
 * Builds OrdersImporterImpl objects for Dagger's dependency graph. create stores one provider per
 * constructor dependency. Each get call then pulls a current value from all four providers and
 * passes them to newInstance, which calls the constructor. Nothing is cached here, so every get
 * yields a new importer.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core._import.parser.ShopParsingStepParser;
import net.lorrotra.lorrotra.internal.BackgroundTrackingLogger;
import net.lorrotra.lorrotra.workers.PingShopWebPagesWorker.Enqueuer;

public final class OrdersImporterImpl_Factory implements Factory<OrdersImporterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopParsingStepParser> shopParsingStepParserProvider;

  private final Provider<BackgroundTrackingLogger> backgroundTrackingLoggerProvider;

  private final Provider<Enqueuer> pingShopWebPagesEnqueuerProvider;

  /**
   * Private, so create is the only way to obtain a factory; the four providers are kept as given
   * and are not resolved until get runs.
   */
  private OrdersImporterImpl_Factory(Provider<Context> contextProvider,
      Provider<ShopParsingStepParser> shopParsingStepParserProvider,
      Provider<BackgroundTrackingLogger> backgroundTrackingLoggerProvider,
      Provider<Enqueuer> pingShopWebPagesEnqueuerProvider) {
    this.contextProvider = contextProvider;
    this.shopParsingStepParserProvider = shopParsingStepParserProvider;
    this.backgroundTrackingLoggerProvider = backgroundTrackingLoggerProvider;
    this.pingShopWebPagesEnqueuerProvider = pingShopWebPagesEnqueuerProvider;
  }

  @Override
  public OrdersImporterImpl get() {
    // Providers are resolved in the constructor's parameter order: context, parser, logger,
    // enqueuer. If the importer's constructor signature changes, this call and newInstance must
    // change with it.
    return newInstance(contextProvider.get(), shopParsingStepParserProvider.get(), backgroundTrackingLoggerProvider.get(), pingShopWebPagesEnqueuerProvider.get());
  }

  public static OrdersImporterImpl_Factory create(Provider<Context> contextProvider,
      Provider<ShopParsingStepParser> shopParsingStepParserProvider,
      Provider<BackgroundTrackingLogger> backgroundTrackingLoggerProvider,
      Provider<Enqueuer> pingShopWebPagesEnqueuerProvider) {
    return new OrdersImporterImpl_Factory(contextProvider, shopParsingStepParserProvider, backgroundTrackingLoggerProvider, pingShopWebPagesEnqueuerProvider);
  }

  public static OrdersImporterImpl newInstance(Context context,
      ShopParsingStepParser shopParsingStepParser, BackgroundTrackingLogger backgroundTrackingLogger,
      Enqueuer pingShopWebPagesEnqueuer) {
    return new OrdersImporterImpl(context, shopParsingStepParser, backgroundTrackingLogger, pingShopWebPagesEnqueuer);
  }
}
