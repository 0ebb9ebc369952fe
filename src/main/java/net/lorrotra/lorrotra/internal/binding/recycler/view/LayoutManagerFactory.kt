/*
 * Lets a layout choose a LayoutManager type, which is built later with the view's context.
 */
package net.lorrotra.lorrotra.internal.binding.recycler.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerFactory {
    fun create(context: Context): RecyclerView.LayoutManager
}
