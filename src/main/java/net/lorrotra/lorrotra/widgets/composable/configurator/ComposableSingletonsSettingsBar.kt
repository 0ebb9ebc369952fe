/*
 * Provides two composable lambdas that each draw one pill-shaped page icon, given the page the
 * icon stands for and the currently selected page. The first lambda picks the sunny icon for page
 * 0 and the dark-mode icon for any other page. The second looks its icon up in
 * getWallpapersIcons() by page index. Both draw the selected page's outline in the theme's primary
 * colour and the other outlines in gray, and tint the icon with onBackground.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.widgets.R

/**
 * Modifier order sets the layout: the first 4dp padding spaces neighbouring icons outside the
 * border, and the later padding and 100dp width lie inside the rounded outline.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsSettingsBar {
    /**
     * For example, (0, 1) shows the sunny icon with a gray outline, and (1, 1) shows the dark-mode
     * icon with a primary outline; the resource id, as text, is also the content description.
     */
    @Suppress("MatchingDeclarationName", "ClassName")
    internal val `lambda-1`: @Composable (Int, Int) -> Unit = { pageIndex, currentPage ->
        val iconId = if (pageIndex == 0) R.drawable.ic_sunny_24 else R.drawable.ic_dark_mode_24
        Image(
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = iconId.toString(),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .border(
                    width = 1.dp,
                    color = if (currentPage == pageIndex) {
                        // Only the icon whose page equals the selected page is highlighted.
                        MaterialTheme.colors.primary
                    } else {
                        Color.Gray
                    },
                    shape = RoundedCornerShape(percent = 100)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .width(100.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
    }

    /**
     * Draws the same way as lambda-1, but pageIndex must select an entry of getWallpapersIcons(),
     * since its result is indexed directly.
     */
    @Suppress("MatchingDeclarationName", "ClassName")
    internal val `lambda-2`: @Composable (Int, Int) -> Unit = { pageIndex, currentPage ->
        val iconId = getWallpapersIcons()[pageIndex]
        Image(
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = iconId.toString(),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .border(
                    width = 1.dp,
                    color = if (currentPage == pageIndex) {
                        MaterialTheme.colors.primary
                    } else {
                        Color.Gray
                    },
                    shape = RoundedCornerShape(percent = 100)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .width(100.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
    }
}
