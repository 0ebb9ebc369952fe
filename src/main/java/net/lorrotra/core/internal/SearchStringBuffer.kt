/*
 * Keeps the latest search text in a state flow that set replaces and observe streams.
 */
package net.lorrotra.core.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds

internal class SearchStringBuffer {
    private val value = MutableStateFlow("")

    fun set(newValue: String) {
        value.value = newValue
    }

    /**
     * Empty text is emitted at once; other text only after 400 ms with no newer value.
     */
    fun observe(): Flow<String> = value
        .distinctUntilChanged { old, new ->
            old == new
        }.debounce {
            (if (it.isEmpty()) 0 else 400).milliseconds
        }
}
