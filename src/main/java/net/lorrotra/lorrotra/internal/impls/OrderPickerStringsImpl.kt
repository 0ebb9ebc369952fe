/*
 * Builds the order picker screen's labels for one shop. The shop title is known only at runtime,
 * so the class uses assisted injection. Callers get Factory from the graph and pass the title to
 * create, while Hilt supplies the application context. All values are resolved once, at
 * construction.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.order.picker.OrderPickerStrings

class OrderPickerStringsImpl @AssistedInject constructor(
    @Assisted private val shopTitle: String,
    @ApplicationContext private val context: Context,
) : OrderPickerStrings {
    /**
     * Replaces each %@ placeholder with the shop title, then title-cases only the first character.
     * For the template "%@ orders" and the title "acme" this gives "Acme orders". An empty result
     * is returned unchanged, which avoids indexing it[0].
     */
    override val parcelsFromShop: String =
        context.getString(R.string.parcels_from_shop).replace("%@", shopTitle)
            .let { if (it.isNotEmpty()) it[0].titlecase() + it.substring(1) else it }

    override val autoImportTitle: String =
        context.getString(R.string.paid_auto_import_title)
    override val autoImportDescription: String =
        context.getString(R.string.paid_auto_import_desc)

    override val all: String = context.getString(R.string.all_statuses_label_short)
    override val new: String = context.getString(R.string.new_label)
    override val inTransit: String = context.getString(R.string.on_way_label)
    override val delivered: String = context.getString(R.string.delivered_label_pl)
    override val selectAll: String = context.getString(R.string.select_all)
    override val deselectAll: String = context.getString(R.string.deselect_all)
    override val addParcels: String = context.getString(R.string.track_parcels)
    override val noNewParcelsWereFound: String = context.getString(R.string.new_parcels_not_found)
    override val noResultsFound: String = context.getString(R.string.empty_list)

    @AssistedFactory
    fun interface Factory {
        fun create(
            shopTitle: String,
        ): OrderPickerStringsImpl
    }
}
