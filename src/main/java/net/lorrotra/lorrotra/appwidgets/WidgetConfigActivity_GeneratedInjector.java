/*
 * Declares one method that takes a WidgetConfigActivity and returns nothing.
 */
package net.lorrotra.lorrotra.appwidgets;

public interface WidgetConfigActivity_GeneratedInjector {
  void injectWidgetConfigActivity(WidgetConfigActivity widgetConfigActivity);
}
