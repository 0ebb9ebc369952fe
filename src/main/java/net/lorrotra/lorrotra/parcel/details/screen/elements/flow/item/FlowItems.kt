package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import net.lorrotra.lorrotra.composecommons.theme.toColor
import net.lorrotra.lorrotra.parcel.details.R

@Composable
internal fun Line(modifier: Modifier) {
    val color = FlowItemThemeColors.primaryColors.toColor()
    Canvas(modifier) {
        drawFilledRect(color)
    }
}

@Composable
internal fun Indicator(
    item: FlowItemBase,
    modifier: Modifier = Modifier,
) {
    when (item) {
        is IconItem -> Image(
            painter = painterResource(id = item.resId),
            contentDescription = null,
            modifier = modifier.height(16.dp),
            contentScale = ContentScale.Inside
        )

        is Bullet -> {
            val color = item.colors.toColor()
            Canvas(modifier = modifier.height(8.dp)) {
                drawFilledCircle(color)
            }
        }
    }
}

/**
 * The suppression covers MultiMeasureLayout, which lets children be measured more than once.
 */
@Suppress("DEPRECATION")
@Composable
internal fun FlowItem(
    item: FlowItemProps,
    strings: FlowItemStrings,
    callbacks: FlowItemListener,
    modifier: Modifier = Modifier,
) {
    val margin = dimensionResource(R.dimen.margin_16_32_64)
    val contentModifier = modifier
        .withItemClick(item, callbacks)
        .padding(start = margin - 12.dp, end = margin)
        .fillMaxWidth()
    val density = LocalDensity.current
    // These are remembered so the measurer, scope, expanded flag and constraint set survive
    // recomposition.
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val isTextExpanded = remember { mutableStateOf(false) }
    val constraints = remember { ConstraintSetForInlineDsl(scope) }
    // neverEqualPolicy counts every write of Unit as a change, so a write forces the content to
    // rebuild even though the value never differs.
    val layoutRefreshValue = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The policy and toggle are rebuilt on each composition, but they wrap the remembered state,
    // so nothing is lost.
    val measurePolicy = FlowMeasurePolicy(layoutRefreshValue, measurer, constraints, isTextExpanded)
    val expandText = ToggleExpanded(isTextExpanded, constraints)
    MultiMeasureLayout(
        modifier = contentModifier
            .semantics(mergeDescendants = false, properties = DesignInfoSemanticsLambda(measurer)),
        content = { FlowItemContent(layoutRefreshValue, scope, expandText, item, strings) },
        measurePolicy = measurePolicy,
    )
}

/**
 * Checkpoint rows are not clickable. The other kinds get a click with no indication.
 */
private fun Modifier.withItemClick(item: FlowItemProps, callbacks: FlowItemListener): Modifier = when(item) {
    is Checkpoint -> this
    is Consolidation -> clickable(interactionSource = null, indication = null) {
        callbacks.onItemSelect(item.newParcelId)
    }
    is SaleAd -> clickable(interactionSource = null, indication = null) { callbacks.onClick() }
}

private fun DrawScope.drawFilledRect(color: Color) {
    drawRect(color = color)
}

private fun DrawScope.drawFilledCircle(color: Color) {
    drawCircle(color = color)
}
