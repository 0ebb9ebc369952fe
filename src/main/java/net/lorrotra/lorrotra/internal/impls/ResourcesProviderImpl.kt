/*
 * Resolves a theme colour attribute against the held context, so the colour follows that context's
 * theme rather than a fixed value.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import net.lorrotra.lorrotra.internal.binding.themeColor
import net.lorrotra.lorrotra.ui.common.BaseViewModel

/**
 * The older view models' resources, read through the given context and its theme.
 */
class ResourcesProviderImpl(private val context: Context) : BaseViewModel.ResourcesProvider {
    override fun colorAttr(attrId: Int): Int = context.themeColor(attrId)
}
