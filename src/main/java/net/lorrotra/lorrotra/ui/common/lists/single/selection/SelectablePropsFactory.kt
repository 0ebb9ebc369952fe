/*
 * Turns one list element, its selection state and its click callback into display props for a row.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

interface SelectablePropsFactory<T> {
	fun create(element: T, selected: Boolean, onSelected: () -> Unit): SelectableValue
}
