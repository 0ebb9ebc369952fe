/*
 * Catches Resources.NotFoundException from setImageResource, logs it and clears the image.
 */
package net.lorrotra.lorrotra.ui.common.customviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows nothing, instead of failing, when its image resource can't be loaded.
 */
class SafeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun setImageResource(resId: Int) {
        try {
            super.setImageResource(resId)
        } catch (e: Resources.NotFoundException) {
            Log.e(TAG, "setImageResource() failed", e)
            // Clears whatever image was shown before, so a failed id never leaves an older picture
            // in place.
            setImageDrawable(null)
        }
    }

    private companion object {
        const val TAG = "SafeImageView"
    }
}
