/*
 * Shows a list of couriers whose mode and filters come from a CouriersListParams in the fragment
 * arguments. onCreate passes these params to the view model, and the title is derived from their
 * mode. onViewCreated finds the list's RecyclerView through the binding, adds a divider only in
 * one-column layouts and turns off change animations.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.core.couriers.entities.CouriersListParams
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentCouriersListBinding
import net.lorrotra.lorrotra.ui.common.utils.getTitleId

@AndroidEntryPoint
class CouriersListFragment : Hilt_CouriersListFragment() {

    @LayoutRes
    override val layoutId = R.layout.fragment_couriers_list

    override val titleId
        @StringRes
        get() = getTitleId(params.mode)

    override val viewModel: CouriersListViewModel by viewModels()

    /**
     * The arguments must hold a CouriersListParams under ARG_PARAMS, because the cast throws if
     * the value is missing or of another type.
     */
    private val params by lazy {
        args.get(ARG_PARAMS) as CouriersListParams
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on each fragment creation, including recreation, so the view model receives
        // the params before any view exists.
        viewModel.init(params)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws if none of the delegate's bindings is a FragmentCouriersListBinding.
        val listContent =
            delegate.bindings.mapNotNull { it as? FragmentCouriersListBinding }
                .first().listContent

        val recyclerView = listContent.recyclerView

        decorateIfSpanEqualsOne(recyclerView)

        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

    }

    private fun decorateIfSpanEqualsOne(recyclerView: RecyclerView) {
        // The span count is a resource, so it can differ by screen configuration, and dividers are
        // drawn only when it resolves to a single column.
        if (requireContext().resources.getInteger(R.integer.couriers_span_count) == 1) {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    companion object {

        const val ARG_PARAMS = "ARG_PARAMS"

    }

}
