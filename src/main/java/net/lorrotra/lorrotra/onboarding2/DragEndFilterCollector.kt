/*
 * Adapts a flow of Compose interactions into a flow of booleans. It emits true for each drag stop
 * or cancel and false for every other interaction.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal class DragEndFilterCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        val stop = value is DragInteraction.Stop
        val cancel = value is DragInteraction.Cancel

        val end = stop || cancel
        downstream.emit(end)
    }
}
