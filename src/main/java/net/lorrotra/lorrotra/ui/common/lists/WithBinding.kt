/*
 * Exposes the data binding behind an implementer such as a view holder.
 */
package net.lorrotra.lorrotra.ui.common.lists

import androidx.databinding.ViewDataBinding

interface WithBinding {
    val binding: ViewDataBinding
}
