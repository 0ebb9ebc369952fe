/*
 * Holds a composable lambda that draws ParcelListScreen with the mock props, callbacks and
 * strings. It uses the search text "123", a fresh lazy list state, and a logger that discards
 * errors.
 */
package net.lorrotra.lorrotra.parcel.list

import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ParcelListScreenPreviews {

    /**
     * The unnamed arguments bind by position, so they must keep following ParcelListScreen's
     * parameter order. The remember call keeps one logger instance across recompositions.
     */
    val lambda: @Composable () -> Unit = {
        ParcelListScreen(
            searchValue = "123",
            props = ParcelListScreenMock.value,
            false,
            ::View,
            callbacks = ParcelListScreenCallbacksMock,
            strings = ParcelListStringsMock,
            rememberLazyListState(),
            errorLogger = remember { ParcelListScreenErrorLogger { } },
            Modifier,
        )
    }
}
