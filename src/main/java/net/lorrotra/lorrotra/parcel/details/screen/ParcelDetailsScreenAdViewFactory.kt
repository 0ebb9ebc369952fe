/*
 * Single-method interface that builds an Android View for an ad payload of any type.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import android.content.Context
import android.view.View

fun interface ParcelDetailsScreenAdViewFactory {
    fun create(context: Context, payload: Any): View
}
