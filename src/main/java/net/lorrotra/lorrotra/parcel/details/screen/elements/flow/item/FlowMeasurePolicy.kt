/*
 * Measure policy that hands measuring and placing of the children to a ConstraintLayout Measurer
 * with the given constraint set, and reports the size the Measurer computes.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class FlowMeasurePolicy(
    private val startState: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraints: ConstraintSetForInlineDsl,
    private val endState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * The constraint-set field is reached through this@FlowMeasurePolicy because the constraints
     * parameter shadows it.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading both states inside measure subscribes this pass to them, so changing either one
        // schedules a new measurement.
        startState.value // just deps
        // 257 is the optimization level
        val size = measurer.performMeasure(constraints, layoutDirection, this@FlowMeasurePolicy.constraints, measurables, 257)
        endState.value // just deps
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
