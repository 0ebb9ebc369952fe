/*
 * Opens the parcel-adding screen in order-picking mode, passing the orders found by a Gmail
 * import.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders

import android.content.Context

import javax.inject.Inject

import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.lorrotra.gmail.import_.GmailImportNavigation
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy

import org.jetbrains.anko.startActivity

internal class GmailImportNavigationImpl @Inject constructor(
	private val context: Context
) : GmailImportNavigation {
	override fun goToOrdersPicker(orders: OrderCollection) {
		// The strategy travels as an intent extra under EXTRA_STRATEGY, so PickOrders and its
		// orders must be a type Anko can put into an Intent.
		context.startActivity<PutParcelActivity>(
			PutParcelActivity.EXTRA_STRATEGY to PutParcelStrategy.PickOrders(orders),
		)
	}
}
