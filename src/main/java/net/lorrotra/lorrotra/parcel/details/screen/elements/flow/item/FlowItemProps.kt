/*
 * Describes one flow item for FlowItemContent: title, indicator and bottom-line flag are required,
 * while date, image and subtitle default to null, so implementations override only what they show.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

sealed interface FlowItemProps {

    @Composable
    fun title(strings: FlowItemStrings): AnnotatedString

    val content: FlowItemIndicator

    @Composable
    fun dateTime(): AnnotatedString? = null

    val imageId: Int?
        get() = null

    @Composable
    fun subtitle(strings: FlowItemStrings): AnnotatedString? = null

    val hasBottomLine: Boolean
}
