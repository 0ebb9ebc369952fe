/*
 * Declares one method that takes a WidgetMediumReceiver and returns nothing.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers;

public interface WidgetMediumReceiver_GeneratedInjector {
  void injectWidgetMediumReceiver(WidgetMediumReceiver widgetMediumReceiver);
}
