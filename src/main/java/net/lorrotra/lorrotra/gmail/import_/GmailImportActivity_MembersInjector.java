/*
 * Fills four fields of a GmailImportActivity from providers: the theming utility, the Gmail
 * importer consumer, the legacy navigation and the app name qualified as APP_NAME. create() stores
 * the providers. On every call, injectMembers takes one value from each provider and passes it to
 * a static setter that writes the activity's field directly. The static setters can also be called
 * on their own to set a single field.
 */
package net.lorrotra.lorrotra.gmail.import_;

import com.evviren.gmail.importer.GmailImporterConsumer;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil;

public final class GmailImportActivity_MembersInjector implements MembersInjector<GmailImportActivity> {
  private final Provider<ThemingUtil> themingUtilProvider;

  private final Provider<GmailImporterConsumer> gmailImporterConsumerProvider;

  private final Provider<GmailImportLegacyNavigation> legacyNavigationProvider;

  private final Provider<String> appNameProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private GmailImportActivity_MembersInjector(Provider<ThemingUtil> themingUtilProvider,
      Provider<GmailImporterConsumer> gmailImporterConsumerProvider,
      Provider<GmailImportLegacyNavigation> legacyNavigationProvider,
      Provider<String> appNameProvider) {
    this.themingUtilProvider = themingUtilProvider;
    this.gmailImporterConsumerProvider = gmailImporterConsumerProvider;
    this.legacyNavigationProvider = legacyNavigationProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public void injectMembers(GmailImportActivity instance) {
    // Every get() runs once per injection, so whether the activity receives a shared or a fresh
    // object depends on each provider's binding.
    injectThemingUtil(instance, themingUtilProvider.get());
    injectGmailImporterConsumer(instance, gmailImporterConsumerProvider.get());
    injectLegacyNavigation(instance, legacyNavigationProvider.get());
    injectAppName(instance, appNameProvider.get());
  }

  public static MembersInjector<GmailImportActivity> create(
      Provider<ThemingUtil> themingUtilProvider,
      Provider<GmailImporterConsumer> gmailImporterConsumerProvider,
      Provider<GmailImportLegacyNavigation> legacyNavigationProvider,
      Provider<String> appNameProvider) {
    return new GmailImportActivity_MembersInjector(themingUtilProvider, gmailImporterConsumerProvider, legacyNavigationProvider, appNameProvider);
  }

  public static void injectThemingUtil(GmailImportActivity instance, ThemingUtil themingUtil) {
    // Assigns the field directly, so the activity's fields must be visible from this package
    // rather than private.
    instance.themingUtil = themingUtil;
  }

  public static void injectGmailImporterConsumer(GmailImportActivity instance,
      GmailImporterConsumer gmailImporterConsumer) {
    instance.gmailImporterConsumer = gmailImporterConsumer;
  }

  public static void injectLegacyNavigation(GmailImportActivity instance,
      GmailImportLegacyNavigation legacyNavigation) {
    instance.legacyNavigation = legacyNavigation;
  }

  /**
   * Tags this setter with the APP_NAME qualifier, which matches the String that injectMembers
   * takes from appNameProvider.
   */
  @Named("APP_NAME")
  public static void injectAppName(GmailImportActivity instance, String appName) {
    instance.appName = appName;
  }
}
