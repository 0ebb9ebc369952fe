/*
 * Builds text-only row props through one text extractor. The companion variants accept either a
 * plain string or a resource id per element.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.compose.commons.values.TextValue

class SimpleSelectablePropsFactory<T : Any>(
	private val getText: (T) -> TextValue
) : SelectablePropsFactory<T> {
	/**
	 * The return type narrows to SelectableValueProps, so direct callers keep the concrete data
	 * class.
	 */
	override fun create(element: T, selected: Boolean, onSelected: () -> Unit): SelectableValueProps {
		return SelectableValueProps(getText(element), selected, onSelected)
	}

	companion object {

		fun <T : Any> byStringTitle(getTitle: (T) -> String) = SimpleSelectablePropsFactory<T>(
			getText = { TextValue.string(getTitle(it)) }
		)

		fun <T : Any> byTitleStringId(getTitleId: (T) -> Int) = SimpleSelectablePropsFactory<T>(
			getText = { TextValue.resId(getTitleId(it)) }
		)
	}
}
