/*
 * Declares one method that takes a WidgetLargeReceiver and returns nothing.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers;

public interface WidgetLargeReceiver_GeneratedInjector {
  void injectWidgetLargeReceiver(WidgetLargeReceiver widgetLargeReceiver);
}
