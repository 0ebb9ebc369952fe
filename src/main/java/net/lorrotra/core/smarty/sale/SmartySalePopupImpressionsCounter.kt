/*
 * Keeps an in-memory popup impression count that starts at zero, grows by one per notification,
 * and is observed as a flow; it is not persisted.
 */
package net.lorrotra.core.smarty.sale

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class SmartySalePopupImpressionsCounter @Inject constructor() {

    private val number = MutableStateFlow(0)

    fun notifyPopupShown() {
        number.value += 1
    }

    fun number(): Flow<Int> = number
}
