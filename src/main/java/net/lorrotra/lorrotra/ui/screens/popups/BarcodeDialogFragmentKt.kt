/*
 * Lays out a barcode popup: the barcode text turned sideways beside a barcode image generated from
 * it and stretched over the remaining width. DialogContent measures its box, asks bitmap once for
 * an image of that pixel size, and omits the image when generation fails. bitmap reports such
 * failures to Crashlytics instead of throwing.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import net.lorrotra.lorrotra.composecommons.rotateVertically
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW600
import net.lorrotra.lorrotra.ui.common.utils.BarcodeUtils

@Composable
fun DialogContent(
    barcode: String,
    format: BarcodeFormat,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize(),
    ) {
        // Density converts the box's maximum width and height from dp to whole pixels for the
        // bitmap size.
        val density = LocalDensity.current
        // remember has no keys, so the bitmap is built once from the first constraints, barcode
        // and format; later changes to any of them do not rebuild it.
        val barcodeImage = remember {
            bitmap(
                barcode = barcode,
                barcodeFormat = format,
                barcodeWidth = with(density) { maxWidth.toPx() }.toInt(),
                barcodeHeight = with(density) { maxHeight.toPx() }.toInt(),
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(16.dp))
            Text(
                text = barcode,
                modifier = Modifier.rotateVertically(),
                color = Color.Black,
                style = MaterialTheme.typography._16spW600,
            )
            Spacer(Modifier.width(16.dp))
            if (barcodeImage != null) {
                // weight(1f) gives the image all width left after the text and spacers, and
                // FillBounds stretches the bitmap, made at the full box size, into that slot
                // without keeping its aspect ratio.
                Image(
                    bitmap = barcodeImage.asImageBitmap(),
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )
            }
            Spacer(Modifier.width(32.dp))
        }
    }
}

private fun bitmap(
    barcode: String,
    barcodeFormat: BarcodeFormat,
    barcodeWidth: Int,
    barcodeHeight: Int,
): Bitmap? {
    return try {
        BarcodeUtils.makeVerticalBarcode(
            barcode,
            barcodeFormat,
            barcodeWidth,
            barcodeHeight,
        )
    } catch (e: Exception) {
        // Any exception from generation is reported as a new IllegalStateException naming the
        // barcode and format, and null is returned so the caller drops the image while the text
        // still shows.
        FirebaseCrashlytics.getInstance().recordException(
            IllegalStateException("Unable to generate a barcode ($barcode, $barcodeFormat)")
        )
        null
    }
}

@Preview
@Composable
private fun DialogContentPreview() {
    // The theme wraps the preview so the custom typography style used for the text resolves.
    LorrotraTheme {
        DialogContent(
            barcode = "123QWEAS",
            format = BarcodeFormat.CODE_128,
        )
    }
}
