/*
 * Declares one method that takes a WidgetSmallReceiver and returns nothing.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers;

public interface WidgetSmallReceiver_GeneratedInjector {
  void injectWidgetSmallReceiver(WidgetSmallReceiver widgetSmallReceiver);
}
