/*
 * Shows a remote image inside a Glance app widget, loaded through Coil. A remembered state starts
 * at the placeholder resource provider. A LaunchedEffect keyed on the URL runs a request, converts
 * the result drawable to a bitmap provider and writes it back to that state. A failed load stores
 * a resource-id -1 provider instead, and then nothing is drawn.
 */
package net.lorrotra.lorrotra.widgets.glance.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BitmapImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.ContentScale

import coil.Coil
import coil.request.ImageRequest
import coil.size.Size

// this is a compose composable, it should be used in a compose context
@Composable
fun GlanceAsyncImage(
    modifier: GlanceModifier = GlanceModifier,
    imageUrl: String,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes
    placeholderResId: Int = 0,
    cornerRadius: Float = 0f,
    dpSize: DpSize? = null,
) {
    val context = LocalContext.current.applicationContext

    val imageLoader = Coil.imageLoader(context)
    val density = context.resources.displayMetrics.density

    // Converts the requested dp size to pixels; for example, 100x50 dp at density 2.5 gives
    // 250x125 px. A null size requests the original size.
    val size = dpSize?.let {
        Size(
            width = (it.width * density).value.toInt(),
            height = (it.height * density).value.toInt()
        )
    }

    // Kept in remembered state so the loaded provider survives recomposition.
    val imageProvider = remember {
        mutableStateOf(
            ImageProvider(placeholderResId)
        )
    }

    // Restarts only when imageUrl changes; a new dpSize alone does not trigger a reload.
    LaunchedEffect(imageUrl){
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(size ?: Size.ORIGINAL)
            .placeholder(placeholderResId)
            .error(null)
            .build()
        val result = imageLoader.execute(request)
        // A null drawable, or one that cannot become a bitmap, yields the -1 sentinel.
        val latestUrl = result.drawable?.toBitmapOrNull()
            ?.let { ImageProvider(it) } ?: ImageProvider(-1)
        imageProvider.value = latestUrl
    }

    // resource id -1 marks a failed load; nothing is drawn then
    val image by imageProvider
    // Any bitmap or the placeholder falls through to Image.
    if (image is AndroidResourceImageProvider && (image as AndroidResourceImageProvider).resId == -1 && image !is BitmapImageProvider) {
        return
    }

    Image(
        provider = image,
        contentScale = contentScale,
        modifier = modifier.cornerRadius(Dp(cornerRadius)),
        contentDescription = "image"
    )
}
