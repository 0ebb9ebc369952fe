/*
 * Maps the current shop parsing step, which may be null, to the shop page's state: a status
 * message, whether the page-loading bar shows, and whether the progress cover shows.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page

import com.evviren.compose.commons.values.TextValue
import net.lorrotra.core._import.parser.ShopParsingStep
import net.lorrotra.lorrotra.R

/**
 * Started, Progress and Finished share one waiting label. Error shows its own message, or the
 * unknown-error text when that message is blank. Auth, WaitingForCartPage and null show no
 * message.
 */
val ShopParsingStep?.message: TextValue?
    get() = when (this) {
        is ShopParsingStep.Started,
        is ShopParsingStep.Progress,
        is ShopParsingStep.Finished,
        -> TextValue.resId(R.string.auto_tracking_wait_label_shops)
        is ShopParsingStep.Error -> TextValue.optional(
            message.ifBlank { null },
            R.string.error_unknown,
        )
        is ShopParsingStep.Auth,
        is ShopParsingStep.WaitingForCartPage,
        null,
        -> null
    }

/**
 * True only for Auth or WaitingForCartPage while the percent is under 100 (99 gives true, 100
 * gives false), so the bar and the progress cover are never visible together.
 */
fun ShopParsingStep?.pageLoadingProgressBarVisible(
    percent: Int,
): Boolean = when (this) {
    is ShopParsingStep.Auth,
    is ShopParsingStep.WaitingForCartPage,
    -> percent < 100
    else -> false
}

/**
 * True for every non-null step other than Auth and WaitingForCartPage.
 */
val ShopParsingStep?.progressCoverVisible: Boolean
    get() = when (this) {
        is ShopParsingStep.Auth,
        is ShopParsingStep.WaitingForCartPage,
        null,
        -> false
        else -> true
    }
