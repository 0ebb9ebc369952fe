/*
 * A RecyclerView holder whose item view is the root of the binding it keeps.
 */
package net.lorrotra.lorrotra.ui.common.lists

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolderWithBinding(override val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root), WithBinding
