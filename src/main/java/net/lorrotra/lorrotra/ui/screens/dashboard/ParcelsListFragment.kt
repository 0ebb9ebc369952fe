/*
 * Shows the parcels list for one ParcelsListMode read from the fragment arguments, and wires that
 * mode into a fragment-scoped view model. The injector calls initViewModel, which reads mode from
 * args, so the arguments must be set before injection. Once the view exists, the fragment looks up
 * its list binding, adds margin spacing and turns off change animations. The view model is told
 * about every resume, and search toggling is passed straight to it.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentParcelsListBinding
import net.lorrotra.lorrotra.ui.common.BindingFragment
import org.jetbrains.anko.dimen

class ParcelsListFragment : BindingFragment() {

	companion object {
		const val ARG_MODE = "ARG_MODE"
	}

	@LayoutRes
	override fun getLayoutId() = R.layout.fragment_parcels_list

	/**
	 * Created on first access, scoped to this fragment, so it outlives configuration changes.
	 */
	private val viewModelInstance: ParcelsListViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(ParcelsListViewModel::class.java)
	}

	/**
	 * Read lazily from args; the cast throws if ARG_MODE is absent or holds another type.
	 */
	val mode by lazy {
		args[ARG_MODE] as ParcelsListMode
	}

	/**
	 * As an injected method, the injector invokes it; its use of mode makes args a precondition.
	 */
	@Inject
	fun initViewModel() {
		viewModel.init(mode)
	}

	fun toggleSearch() {
		viewModel.toggleSearch()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Uses the first binding of the list layout; first() throws if the delegate holds none.
		val binding = delegate.bindings.filterIsInstance<FragmentParcelsListBinding>().first()
		// The cast below throws unless the animator is a DefaultItemAnimator; disabling change
		// animations stops changed items from cross-fading.
		binding.parcels.addItemDecoration(ItemDecorationImpl())
		(binding.parcels.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
	}

	override fun onResume() {
		super.onResume()
		viewModel.processScreenResuming()
	}

	override fun getViewModel() = viewModelInstance
	/**
	 * Dimensions are read once, when the decoration is built in onViewCreated, while the activity
	 * is attached.
	 */
	private inner class ItemDecorationImpl : RecyclerView.ItemDecoration() {
		private val listBottomMargin = requireActivity().dimen(R.dimen.parcels_bottom_margin)
		private val listHorizontalMargin = requireActivity().dimen(R.dimen.parcels_horizontal_margin)
		private val itemVerticalMargin = requireActivity().dimen(R.dimen.parcels_item_vertical_margin)
		private val swLessThen600 = requireContext().resources.getBoolean(R.bool.swLessThen600)

		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			// Adapter position is NO_POSITION for items the adapter no longer tracks, such as ones
			// being removed, so layout position serves as a fallback below.
			val adapterPosition = parent.getChildAdapterPosition(view)
			val layoutPosition = parent.getChildLayoutPosition(view)

			val isAdapterNone = adapterPosition == RecyclerView.NO_POSITION
			val isAdapterFirst = adapterPosition == 0
			// The !! throws if no adapter is set.
			val isAdapterLast = adapterPosition == parent.adapter!!.itemCount - 1
			val isLayoutFirst = layoutPosition == 0
			val isLayoutLast = layoutPosition == state.itemCount - 1

			// The first item has no top margin on narrow screens and a doubled one otherwise
			val topMargin = when {
				isAdapterFirst || isLayoutFirst && isAdapterNone -> {
					if (swLessThen600) 0 else itemVerticalMargin * 2
				}
				else -> itemVerticalMargin
			}

			// Middle items get itemVerticalMargin above and below, so with a margin of 8
			// neighbours sit 16 apart; the last item gets listBottomMargin instead.
			val bottomMargin = when {
				isAdapterLast || isLayoutLast && isAdapterNone -> listBottomMargin
				else -> itemVerticalMargin
			}

			outRect.top = topMargin
			outRect.bottom = bottomMargin
			outRect.left = listHorizontalMargin
			outRect.right = listHorizontalMargin
		}
	}
}
