/*
 * Size constants for large and small widget layouts: integer image sizes and float text sizes.
 */
package net.lorrotra.lorrotra.widgets.model

//Widget
const val widgetLargeImageSize = 48
const val widgetLargeTitleSize = 15f
const val widgetLargeDescriptionSize = 12f

const val widgetSmallImageSize = 60
const val widgetSmallTitleSize = 14f
const val widgetSmallDescriptionSize = 12f
