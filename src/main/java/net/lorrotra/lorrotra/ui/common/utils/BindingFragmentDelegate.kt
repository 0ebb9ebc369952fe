/*
 * Inflates a fragment's layout with data binding, sets its view model, then may wrap it first in a
 * toolbar layout (if the fragment is a BindingFragment with a non-empty title) and then in an
 * outer preloader layout (if the view model is a BaseViewModel). Every binding it creates,
 * wrappers included, goes into one set, which destroyView releases and empties and which the typed
 * lookups search. Call createView before any lookup; after destroyView the lookups find nothing.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.BindingFragment

class BindingFragmentDelegate(private val fragment: Fragment) {
    private val _bindings = mutableSetOf<ViewDataBinding>()
    val bindings: Set<ViewDataBinding> get() = _bindings

    fun createView(inflater: LayoutInflater, @LayoutRes layoutId: Int, viewGroup: ViewGroup? = null, viewModel: Any): View {
        return inflate(inflater, layoutId, viewGroup, viewModel)
            .tryWrapBy(R.layout.wrapper_toolbar, inflater, fragment, (fragment as? BindingFragment)?.title?.isNotEmpty() == true)
            .tryWrapBy(R.layout.wrapper_preloader, inflater, viewModel, viewModel is BaseViewModel)
    }

    private fun View.tryWrapBy(@LayoutRes layoutId: Int, inflater: LayoutInflater, viewModel: Any, condition: Boolean): View {
        return tryWrap(this, layoutId, inflater, viewModel, condition)
    }

    /**
     * When condition is true, inflates the wrapper bound to viewModel and appends view as its last
     * child; a LinearLayout wrapper gives view zero height and weight 1 so it fills the space left
     * below other children, and a wrapper root that is not a ViewGroup throws. Otherwise view is
     * returned unchanged.
     */
    fun tryWrap(view: View, @LayoutRes layoutId: Int, inflater: LayoutInflater, viewModel: Any, condition: Boolean): View {
        return if (condition) {
            inflate(inflater, layoutId, viewModel = viewModel).apply {
                if (this is LinearLayout) view.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                (this as ViewGroup).addView(view)
            }
        } else view
    }

    /**
     * Dialog fragments get no lifecycle owner; every binding is recorded for later release.
     */
    private fun inflate(inflater: LayoutInflater, @LayoutRes layoutId: Int, viewGroup: ViewGroup? = null, viewModel: Any): View {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, false)
            .withViewModel(viewModel, if (fragment is DialogFragment) null else fragment.viewLifecycleOwner)
            .apply { _bindings.add(this) }.root
    }

    /**
     * A failure in one binding is printed and skipped so the rest are still released.
     */
    fun destroyView() {
        _bindings.forEach {
            try {
                it.unbind()
                it.setViewModel(null)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        _bindings.clear()
    }

    /**
     * Throws NoSuchElementException if no binding has that type; the set keeps insertion order, so
     * the content binding is found before its wrappers.
     */
    inline fun <reified VDB : ViewDataBinding> binding(): VDB {
        return bindings.filterIsInstance<VDB>().first()
    }

    inline fun <reified VDB : ViewDataBinding> withBinding(block: VDB.() -> Unit) {
        bindings.filterIsInstance<VDB>().first().block()
    }

}
