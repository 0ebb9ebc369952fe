/*
 * Wraps an ImageView, created only through of, and loads images into it with Coil.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation

/**
 * Loads a picture from a URL into its view in the background, with the corners rounded by [round] px.
 */
class ImageLoadingHelper private constructor(private val view: ImageView) {

    fun loadImage(url: String, round: Int) {
        // round becomes the radius for all four corners; 0 leaves them square.
        view.load(url) { transformations(RoundedCornersTransformation(round.toFloat())) }
    }

    companion object {
        fun of(view: ImageView) = ImageLoadingHelper(view)
    }
}
