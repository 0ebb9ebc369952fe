/*
 * Builds the explicit intent that opens ParcelDetailsActivity, packing the parcel id and an
 * optional trigger id into ParcelDetailsParams under the activity's extra key.
 */
package net.lorrotra.lorrotra.parcel.details

import android.content.Context
import android.content.Intent

fun Context.parcelDetailsIntent(parcelId: Long, triggerId: String? = null): Intent =
    parcelDetailsIntent(ParcelDetailsParams(parcelId, triggerId))

private fun Context.parcelDetailsIntent(params: ParcelDetailsParams): Intent =
    Intent(this, ParcelDetailsActivity::class.java).putExtra(ParcelDetailsActivity.PARCEL_DETAILS_PARAMS, params)
