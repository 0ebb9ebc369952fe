/*
 * Builds rows with images for a single-choice list by running two caller-supplied extractors on
 * each element. create wraps the text, state and callback in SelectableValueProps and pairs that
 * with the image. The companion adds a shortcut for a URL string and raw text.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.android.commons.values.ImageValue
import com.evviren.compose.commons.values.TextValue

class SelectableValueWithImageFactory<T : Any>(
	private val getImage: (T) -> ImageValue,
	private val getText: (T) -> TextValue
) : SelectablePropsFactory<T> {

	/**
	 * The declared result is SelectableValue, so callers reach the image only by checking for
	 * SelectableValueWithImage.
	 */
	override fun create(element: T, selected: Boolean, onSelected: () -> Unit): SelectableValue {
		return SelectableValueWithImageProps(
			selectableValue = SelectableValueProps(getText(element), selected, onSelected),
			image = getImage(element)
		)
	}

	companion object {

		/**
		 * Each URL becomes ImageValue.Url and each text becomes TextValue.string, evaluated anew
		 * on every create call.
		 */
		fun <T : Any> imageUrlAndStringText(
			getImageUrl: (T) -> String,
			getText: (T) -> String
		): SelectableValueWithImageFactory<T> {

			return SelectableValueWithImageFactory(
				getImage = {
					ImageValue.Url(getImageUrl(it))
				},
				getText = { TextValue.string(getText(it)) }
			)
		}
	}
}
