/*
 * Sealed hierarchy naming an image source: a URL string, a ready Drawable, a drawable resource id
 * or a theme attribute id.
 */
package com.evviren.android.commons.values

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

sealed class ImageValue {

    class Url(val url: String) : ImageValue()

    class DrawableWrapper(val drawable: Drawable) : ImageValue()

    class ResId(@DrawableRes val resId: Int) : ImageValue()

    class AttrId(@AttrRes val attrId: Int) : ImageValue()
}
