/*
 * Immutable SelectableValue holder whose equality also compares the onSelected lambda instance.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.compose.commons.values.TextValue

data class SelectableValueProps(
	override val text: TextValue,
	override val selected: Boolean,
	override val onSelected: () -> Unit
) : SelectableValue
