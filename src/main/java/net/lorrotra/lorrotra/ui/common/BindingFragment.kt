/*
 * Inflates its layout through BindingFragmentDelegate with the view model and calls destroyView on
 * the delegate when the view goes; exiting falls back to the router.
 */
package net.lorrotra.lorrotra.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import net.lorrotra.lorrotra.ui.common.utils.BindingFragmentDelegate

/**
 * A page whose data-binding layout gets its view model; with a title it is shown under a toolbar
 * whose back button calls upButtonClick.
 */
abstract class BindingFragment : BaseFragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract val viewModel: ViewModel

    /**
     * 0 for no title, and then no toolbar.
     */
    @get:StringRes
    protected open val titleId: Int = 0

    /**
     * Example: titleId 0 gives an empty title; any other id is read with getString, which needs
     * the fragment attached to a context.
     */
    open val title: String get() = if (titleId == 0) "" else getString(titleId)

    /**
     * Created with the fragment itself at construction, one per fragment, so it outlives each view
     * of the fragment.
     */
    val delegate = BindingFragmentDelegate(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        delegate.createView(inflater, layoutId, container, viewModel)

    open fun upButtonClick() {
        // The default back action leaves the page through the router.
        router.exit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with createView; a fragment's view can be destroyed and rebuilt several times
        // while the fragment lives, for example on the back stack.
        delegate.destroyView()
    }
}
