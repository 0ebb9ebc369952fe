/*
 * Represents an image source as a theme attribute id, a URL string, a resource id or a ready
 * Drawable. Callers branch on the subtype, and equality is by identity because these are plain
 * classes.
 */
package ua.com.selmelio.android.commons.values

import android.graphics.drawable.Drawable

sealed class ImageValue {

    class AttrId(val attrId: Int) : ImageValue()

    class Url(val url: String) : ImageValue()

    class ResId(val resId: Int) : ImageValue()

    class DrawableWrapper(val drawable: Drawable) : ImageValue()
}
