/*
 * Decides whether to use a tablet layout from the current configuration's width, with a higher
 * threshold in landscape.
 */
package net.lorrotra.lorrotra.composecommons.utils

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

object SystemInfoUtil {

    @Composable
    fun isTablet(): Boolean {
        val conf = LocalConfiguration.current

        // Example: a 700dp width counts as a tablet in portrait but not in landscape.
        return if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            conf.screenWidthDp > 840
        } else {
            conf.screenWidthDp > 600
        }
    }

}
