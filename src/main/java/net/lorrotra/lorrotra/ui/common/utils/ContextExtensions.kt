/*
 * Short context helpers for colors, drawables, the current locale and whether another app can be
 * launched.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import net.lorrotra.lorrotra.R

/**
 * ContextCompat resolves the color against this context's theme and configuration.
 */
@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * checkNotNull turns a missing drawable into an IllegalStateException, so callers always get a
 * non-null Drawable.
 */
fun Context.drawable(@DrawableRes id: Int): Drawable = checkNotNull(ContextCompat.getDrawable(this, id))

/**
 * The first locale of the configuration, or the default one when there is none.
 */
fun Context.getLocaleCompat(): Locale =
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()

/**
 * Whether the Smarty sale app can be launched on this device.
 */
fun isSmartyInstalled(context: Context): Boolean =
    context.packageManager.getLaunchIntentForPackage(context.getString(R.string.smarty_sale_app_package)) != null
