/*
 * Renders single frames of a Lottie composition into one reused bitmap and wraps each frame as a
 * map marker icon. The bitmap and the drawable bounds are sized by the width and height scales
 * separately, while drawing uses the smaller scale on both axes. Each call clears the shared
 * bitmap, sets the progress and redraws, so a descriptor shows the latest frame.
 */
package ua.com.selmelio.google.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.min

class LottieCompositionFrameCreator(
        private val composition: LottieComposition,
        height: Int = -1,
        width: Int = -1
) {
    private val compositionWidth = composition.bounds.width().toFloat()
    private val compositionHeight = composition.bounds.height().toFloat()
    /**
     * A width or height of zero or less keeps the composition's size on that axis. Example: a
     * 200x100 composition with width 100 and height -1 gives a 100x100 bitmap drawn at scale 0.5.
     */
    private val scaleWidth = if (width > 0) width / compositionWidth else 1f
    private val scaleHeight = if (height > 0) height / compositionHeight else 1f
    private val minScale = min(scaleWidth, scaleHeight)

    private val scaledWidth = (compositionWidth * scaleWidth).toInt()
    private val scaledHeight = (compositionHeight * scaleHeight).toInt()

    private val bitmap: Bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
            Bitmap.Config.ARGB_8888)
    private val canvas: Canvas = Canvas(bitmap)
    private val matrix: Matrix = Matrix().apply {
        reset()
        preScale(minScale, minScale)
    }
    private val drawable: LottieDrawable = LottieDrawable().apply {
        setComposition(composition)
        setBounds(0, 0, scaledWidth, scaledHeight)
    }

    private fun updateBitmap(progress: Float) {
        // Clear to transparent first, because the same bitmap is reused for every frame.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        drawable.progress = progress
        drawable.draw(canvas, matrix)
    }

    companion object {
        /**
         * Returns a descriptor built from the bitmap as it is right after this frame is drawn.
         */
        internal fun LottieCompositionFrameCreator.createBitmapDescriptorForProgress(progress: Float) : BitmapDescriptor {
            updateBitmap(progress)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
