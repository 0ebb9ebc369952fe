package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.drawable(@DrawableRes id: Int): Drawable = checkNotNull(ContextCompat.getDrawable(this, id))
