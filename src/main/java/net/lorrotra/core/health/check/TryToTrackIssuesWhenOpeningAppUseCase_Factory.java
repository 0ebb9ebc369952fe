/*
 * Supplies TryToTrackIssuesWhenOpeningAppUseCase to Dagger purely by constructor injection. get()
 * asks each of the four providers once, in the constructor's parameter order, and passes the
 * results straight to newInstance. Unlike the preloader factories, this factory injects nothing
 * into fields and runs no init step, so the use case is complete as soon as its constructor
 * returns.
 */
package net.lorrotra.core.health.check;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.SafeDateTimeParser;

public final class TryToTrackIssuesWhenOpeningAppUseCase_Factory implements Factory<TryToTrackIssuesWhenOpeningAppUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SafeDateTimeParser> safeDateTimeParserProvider;

  private final Provider<IssuesWhenOpeningAppTracker> issueTrackerProvider;

  public TryToTrackIssuesWhenOpeningAppUseCase_Factory(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SafeDateTimeParser> safeDateTimeParserProvider,
      Provider<IssuesWhenOpeningAppTracker> issueTrackerProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.localStorageProvider = localStorageProvider;
    this.safeDateTimeParserProvider = safeDateTimeParserProvider;
    this.issueTrackerProvider = issueTrackerProvider;
  }

  @Override
  public TryToTrackIssuesWhenOpeningAppUseCase get() {
    // Java evaluates the arguments left to right, so the parcel storage is resolved first, then
    // the local storage, the date parser and the tracker.
    return newInstance(parcelStorageProvider.get(), localStorageProvider.get(), safeDateTimeParserProvider.get(), issueTrackerProvider.get());
  }

  public static TryToTrackIssuesWhenOpeningAppUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SafeDateTimeParser> safeDateTimeParserProvider,
      Provider<IssuesWhenOpeningAppTracker> issueTrackerProvider) {
    return new TryToTrackIssuesWhenOpeningAppUseCase_Factory(parcelStorageProvider, localStorageProvider, safeDateTimeParserProvider, issueTrackerProvider);
  }

  /**
   * Plain construction helper that can be used without providers. It passes the arguments to the
   * constructor in the same order.
   */
  public static TryToTrackIssuesWhenOpeningAppUseCase newInstance(ParcelStorage parcelStorage,
      LocalStorage localStorage, SafeDateTimeParser safeDateTimeParser,
      IssuesWhenOpeningAppTracker issueTracker) {
    return new TryToTrackIssuesWhenOpeningAppUseCase(parcelStorage, localStorage, safeDateTimeParser, issueTracker);
  }
}
