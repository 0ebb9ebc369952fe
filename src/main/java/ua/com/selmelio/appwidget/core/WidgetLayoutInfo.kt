/*
 * Carries a widget's cell and dp sizes; every field defaults to zero when unset.
 */
package ua.com.selmelio.appwidget.core

import kotlinx.serialization.Serializable

/**
 * kotlinx serialization lets the whole layout be encoded and decoded.
 */
@Serializable
public data class WidgetLayoutInfo(
    val minCellWidth: Int = 0,
    val minCellHeight: Int = 0,
    val currentCellWidth: Int = 0,
    val currentCellHeight: Int = 0,

    // DP equivalents
    val initDpWidth: Int = 0,
    val initDpHeight: Int = 0,
    val currentDpWidth: Int = 0,
    val currentDpHeight: Int = 0
)
