package com.evviren.android.commons

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels.
 */
fun dip(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).roundToInt()
