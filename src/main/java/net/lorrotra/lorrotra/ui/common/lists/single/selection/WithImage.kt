/*
 * Declares an image property for types that carry an ImageValue.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.android.commons.values.ImageValue

interface WithImage {
    val image: ImageValue
}
