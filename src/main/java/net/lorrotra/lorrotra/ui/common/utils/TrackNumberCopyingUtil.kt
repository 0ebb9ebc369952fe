/*
 * Copies a track number to the clipboard as plain text and confirms it with a snackbar on Android
 * versions that show no system confirmation.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.ClipData
import android.os.Build
import androidx.fragment.app.Fragment
import net.lorrotra.lorrotra.R
import org.jetbrains.anko.clipboardManager

class TrackNumberCopyingUtil(private val fragment: Fragment) {

    fun copyWithSnackbar(trackNumber: String) {
        try {
            val clip = ClipData.newPlainText(trackNumber, trackNumber)
            fragment.requireContext().clipboardManager.setPrimaryClip(clip)
            // Android 13 and later show their own clipboard confirmation, so the snackbar appears
            // only up to S_V2.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                fragment.showSnackbar(R.string.track_number_copied)
            }
        } catch (throwable: Throwable) {
        }

    }

}
