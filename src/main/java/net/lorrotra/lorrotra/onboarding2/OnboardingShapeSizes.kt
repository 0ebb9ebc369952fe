package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * A shape with every corner rounded by [radius] dp, for the Java holders of the onboarding's
 * shapes, which cannot build a Dp themselves.
 */
fun roundedCornerShapeOfDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
