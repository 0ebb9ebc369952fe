/*
 * Binding adapters that set an ImageView's tint and picture. themeColor turns a theme attribute
 * into a colour for the tint and text-colour adapters of this package.
 */
package net.lorrotra.lorrotra.internal.binding

import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import coil.load
import com.evviren.android.commons.values.ImageValue

/**
 * Tints the image with the colour the theme gives [attr]; 0 removes the tint.
 */
@BindingAdapter("tintAttr")
fun setTintAttr(view: ImageView, @AttrRes attr: Int) {
    ImageViewCompat.setImageTintList(view, if (attr == 0) null else ColorStateList.valueOf(view.context.themeColor(attr)))
}

/**
 * A resource is shown at once; a URL is loaded in the background. Null clears the image.
 */
@BindingAdapter("imageValue")
fun setImageValue(view: ImageView, value: ImageValue?) {
    when (value) {
        is ImageValue.ResId -> view.setImageResource(value.resId)
        is ImageValue.Url -> view.load(value.url)
        is ImageValue.DrawableWrapper -> view.setImageDrawable(value.drawable)
        is ImageValue.AttrId -> view.setImageResource(TypedValue().also { view.context.theme.resolveAttribute(value.attrId, it, true) }.resourceId)
        null -> view.setImageDrawable(null)
    }
}

internal fun android.content.Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // When the attribute points at a colour resource, that resource is read with getColor; a
    // colour written straight into the theme has resourceId 0 and keeps its value in data.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
