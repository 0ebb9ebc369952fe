/*
 * Read-only contract for one row of a single-choice list.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.compose.commons.values.TextValue

interface SelectableValue {

	val text: TextValue
	val selected: Boolean
	val onSelected: () -> Unit
}
