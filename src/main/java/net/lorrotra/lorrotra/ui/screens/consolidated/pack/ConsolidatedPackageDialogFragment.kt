/*
 * Shows a dialog listing the track numbers of one consolidated parcel, whose id comes from the
 * fragment arguments. onCreateDialog inflates a data-binding layout, wraps it in an AlertDialog,
 * and binds the dialog, this fragment, the view model and a list adapter into it. It then collects
 * the view model's track-number flow in the fragment's lifecycleScope, feeding each list to the
 * adapter. Lists longer than five entries get a height capped at five rows plus scroll indicators.
 * Create instances through newInstance so the required argument exists.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.DialogConsolidatedPackageBinding
import net.lorrotra.lorrotra.ui.common.lists.ScrollIndicatorsUtil
import net.lorrotra.lorrotra.ui.common.utils.DialogUtil
import net.lorrotra.lorrotra.ui.common.utils.getSpToPx

@AndroidEntryPoint
class ConsolidatedPackageDialogFragment : Hilt_ConsolidatedPackageDialogFragment() {
  @Inject
  lateinit var viewModelFactoryProducer: ConsolidatedPackageViewModel.ProviderFactory.Producer
  @Inject
  lateinit var scrollIndicatorsUtilFactory: ScrollIndicatorsUtil.Factory

  /**
   * Read lazily, on first access when the view model is built; requireArguments throws if no
   * arguments were set.
   */
  private val parcelId: Long by lazy {
    requireArguments().getLong(ARG_PARCEL_ID)
  }
  /**
   * The factory is produced with the parcel id only when the view model is first requested, and
   * the view model is scoped to this fragment.
   */
  private val viewModel: ConsolidatedPackageViewModel by viewModels {
    viewModelFactoryProducer.create(parcelId)
  }

  /**
   * The view is inflated without a parent because the dialog supplies its own container.
   */
  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
    val binding = DialogConsolidatedPackageBinding.inflate(layoutInflater, null, false)
    return AlertDialog.Builder(requireContext())
      .setView(binding.root)
      .create()
      .setup(binding)
  }

  private fun AlertDialog.setup(
    binding: DialogConsolidatedPackageBinding
  ): AlertDialog {
    val trackNumbersRecyclerViewAdapter = ConsolidatedTrackNumbersAdapter()
    bind(binding, trackNumbersRecyclerViewAdapter)
    loadTrackNumbers(lifecycleScope, binding, trackNumbersRecyclerViewAdapter)
    DialogUtil(this).setupBackground()
    return this
  }

  private fun AlertDialog.bind(
    binding: DialogConsolidatedPackageBinding,
    trackNumbersRecyclerViewAdapter: ConsolidatedTrackNumbersAdapter
  ) {
    binding.run {
      // The dialog itself acts as the lifecycle owner for the binding's observable values.
      lifecycleOwner = this@bind
      dialogFragment = this@ConsolidatedPackageDialogFragment
      viewModel = this@ConsolidatedPackageDialogFragment.viewModel
      consolidatedTrackNumbersAdapter = trackNumbersRecyclerViewAdapter
    }
  }

  private fun loadTrackNumbers(
    lifecycleScope: CoroutineScope,
    binding: DialogConsolidatedPackageBinding,
    trackNumbersRecyclerViewAdapter: ConsolidatedTrackNumbersAdapter
  ) {
    // Collection runs in the fragment's lifecycleScope, so it stops when the fragment is
    // destroyed.
    viewModel.consolidatedTrackNumbers().onEach { trackNumbers ->
      trackNumbersRecyclerViewAdapter.submitList(trackNumbers)
      updateTrackNumbersRecyclerView(binding.trackNumbers, trackNumbers.size)
    }.launchIn(lifecycleScope)
  }

  @VisibleForTesting
  internal fun updateTrackNumbersRecyclerView(
    trackNumbersRecyclerView: RecyclerView,
    trackNumbersCount: Int
  ) {
    // With 7 track numbers the list is capped; with 5 or fewer its layout parameters stay
    // untouched.
    if (trackNumbersCount > MAX_VISIBLE_TRACK_NUMBERS_COUNT) {
      limitHeightOf(trackNumbersRecyclerView)
      scrollIndicatorsUtil().addIndicatorsTo(trackNumbersRecyclerView)
    }
  }

  private fun limitHeightOf(trackNumbersRecyclerView: RecyclerView) {
    (trackNumbersRecyclerView.layoutParams as LinearLayout.LayoutParams).apply {
      height = maxTrackNumbersRecyclerViewHeight()
      trackNumbersRecyclerView.layoutParams = this
    }
  }

  /**
   * If the row dimension resolves to 48.4 px, the height is 48.4 × 5 = 242 px.
   */
  private fun maxTrackNumbersRecyclerViewHeight() =
    (resources.getDimension(R.dimen.consolidated_track_number_height) *
        MAX_VISIBLE_TRACK_NUMBERS_COUNT).roundToInt()

  private fun scrollIndicatorsUtil(): ScrollIndicatorsUtil {
    return scrollIndicatorsUtilFactory.create(
      20.getSpToPx(),
      R.drawable.fg_able_to_scroll_to_top,
      R.drawable.fg_able_to_scroll_to_bottom
    )
  }

  companion object {
    private const val ARG_PARCEL_ID = "PARCEL_ID"
    private const val MAX_VISIBLE_TRACK_NUMBERS_COUNT = 5

    fun newInstance(parcelId: Long): ConsolidatedPackageDialogFragment {
      return ConsolidatedPackageDialogFragment().apply {
        arguments = bundleOf(ARG_PARCEL_ID to parcelId)
      }
    }
  }
}
