/*
 * Supplies ShopConnectionStatusMapper objects to Dagger, each built with a SafeDateTimeParser that
 * is fetched from the stored provider on every get call.
 */
package net.lorrotra.data.internal.db.daos.import_.connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.SafeDateTimeParser;

public final class ShopConnectionStatusMapper_Factory implements Factory<ShopConnectionStatusMapper> {
  private final Provider<SafeDateTimeParser> dateTimeParserProvider;

  private ShopConnectionStatusMapper_Factory(
      Provider<SafeDateTimeParser> dateTimeParserProvider) {
    this.dateTimeParserProvider = dateTimeParserProvider;
  }

  @Override
  public ShopConnectionStatusMapper get() {
    // Because the parser is requested here rather than in the constructor, creating this factory
    // never causes a parser to be created.
    return newInstance(dateTimeParserProvider.get());
  }

  public static ShopConnectionStatusMapper_Factory create(
      Provider<SafeDateTimeParser> dateTimeParserProvider) {
    return new ShopConnectionStatusMapper_Factory(dateTimeParserProvider);
  }

  public static ShopConnectionStatusMapper newInstance(SafeDateTimeParser dateTimeParser) {
    return new ShopConnectionStatusMapper(dateTimeParser);
  }
}
