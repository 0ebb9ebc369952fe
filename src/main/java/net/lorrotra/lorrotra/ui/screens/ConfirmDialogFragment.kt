/*
 * Shows a confirmation dialog whose view model gets the parcel and action passed in the fragment
 * arguments.
 */
package net.lorrotra.lorrotra.ui.screens

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BindingDialogFragment

class ConfirmDialogFragment : BindingDialogFragment() {
  override val layoutId: Int = R.layout.dialog_confirm_action

  override val viewModel: ConfirmationViewModel by lazy {
    ViewModelProvider(this).get(ConfirmationViewModel::class.java)
  }

  /**
   * This may be null, in which case ConfirmationViewModel.init leaves its parcel unset.
   */
  private val parcel: Parcel?
    get() = args[ARG_PARCEL] as Parcel?

  private val action: ActionToConfirm
    get() = args[ARG_ACTION] as ActionToConfirm

  /**
   * Method injection has the injector call this during injection, which hands the arguments to the
   * view model.
   */
  @Inject
  fun initViewModel() {
    viewModel.init(parcel, action)
  }


  companion object {
    internal const val ARG_PARCEL = "ARG_PARCEL"
    internal const val ARG_ACTION = "ARG_ACTION"
  }
}
