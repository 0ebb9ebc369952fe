package net.lorrotra.lorrotra.widgets.glance.common

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import net.lorrotra.lorrotra.widgets.R

/**
 * Exactly one lambda runs and receives this modifier. SDK_INT at or above S (API 31, Android 12)
 * selects android12AndAbove.
 */
fun GlanceModifier.byAndroidVersion(
    lessAndroid12: (GlanceModifier) -> GlanceModifier,
    android12AndAbove: (GlanceModifier) -> GlanceModifier
): GlanceModifier =
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
        android12AndAbove(this)
    } else {
        lessAndroid12(this)
    }

/**
 * Set drawable/color background for widgets
 * @param [dark] whether the dark background drawable is used below android 12
 * @param [surfaceColor] background color for android 12 and above
 * @return [GlanceModifier] with background
 */
fun GlanceModifier.backgroundBy(dark: Boolean, surfaceColor: androidx.compose.ui.graphics.Color): GlanceModifier =
    byAndroidVersion(
        lessAndroid12 = {
            it.background(
                ImageProvider(
                    if (dark) {
                        // Below Android 12 only dark matters and surfaceColor is ignored. From
                        // Android 12 on, only surfaceColor applies.
                        R.drawable.bg_widget_dark
                    } else {
                        R.drawable.bg_widget_light
                    }
                )
            )
        },
        android12AndAbove = {
            it.background(surfaceColor)
        }
    )
