/*
 * Lists the actions a user can confirm; each carries its icon, label and lambdas that run with a
 * ConfirmationViewModel as receiver.
 */
package net.lorrotra.lorrotra.ui.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.lorrotra.core.gateways.descriptionOrTrackNumber
import net.lorrotra.lorrotra.R

/**
 * When a constant leaves them out, drawableIconId defaults to 0 and the description to an empty
 * string.
 */
enum class ActionToConfirm(
  @DrawableRes val drawableIconId: Int = 0,
  @StringRes val nameId: Int,
  val makeTitle: ConfirmationViewModel.() -> String,
  val makeDescription: ConfirmationViewModel.() -> String = { "" },
  val perform: ConfirmationViewModel.() -> Unit
) {
  // Both parcel actions read parcel, so the view model must have a non-null parcel. CLEAR_ARCHIVE
  // reads none and shows an empty description.
  MOVE_TO_ARCHIVE(
    R.drawable.ic_remove_parcel,
    R.string.move_label,
    makeTitle = { storage.descriptionOrTrackNumber(parcel) },
    makeDescription = { getString(R.string.move_parcel_to_archive_template, parcel.trackNumber) },
    perform = { moveToArchive() }),

  DELETE_PARCEL(
    R.drawable.ic_remove_parcel,
    R.string.delete_label,
    makeTitle = { storage.descriptionOrTrackNumber(parcel) },
    makeDescription = { getString(R.string.delete_parcel_label) + " " + parcel.trackNumber + "?" },
    perform = { delete() }),

  CLEAR_ARCHIVE(
    R.drawable.ic_remove_parcel,
    R.string.delete_label,
    makeTitle = { getString(R.string.remove_all_parcels_question) },
    perform = { clearArchive() })
}
