/* Stand-in for the Play Store's billing service (the In-app Billing service of com.android.vending that Play Billing binds to), which is not on this host: it answers unpaid, with no purchases and no history, unless a purchase that a test allowed was recorded. */
package stubs.billing

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import java.util.UUID
import org.json.JSONObject

/**
 * Answers the calls that Play Billing makes over the service's binder: whether billing is
 * supported, the owned purchases and the purchase history of a product type. A host binds [binder]
 * for [ACTION] in [PACKAGE]. Purchases get here only through [recordPurchase], which the Adapty
 * stand-in calls for a purchase that a test has allowed.
 */
object PlayStoreBilling {
    const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
    const val PACKAGE = "com.android.vending"
    private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

    /** Transaction codes of the service's interface. */
    private const val IS_BILLING_SUPPORTED = 1
    private const val GET_PURCHASE_HISTORY = 9
    private const val GET_PURCHASES = 11

    private const val OK = 0
    private const val BILLING_UNAVAILABLE = 3

    private class Owned(val type: String, val json: JSONObject)

    private val purchases = mutableListOf<Owned>()

    /** Records a purchase of [productId] (of [type], "subs" or "inapp") and gives its token. */
    @Synchronized
    fun recordPurchase(packageName: String, type: String, productId: String): String {
        val token = "token-" + UUID.randomUUID()
        purchases += Owned(
            type,
            JSONObject()
                .put("orderId", "GPA." + UUID.randomUUID())
                .put("packageName", packageName)
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("quantity", 1)
                .put("autoRenewing", type == "subs")
                .put("acknowledged", true)
        )
        return token
    }

    @Synchronized
    private fun owned(type: String?): Bundle {
        val mine = purchases.filter { it.type == type }
        return Bundle().apply {
            putInt("RESPONSE_CODE", OK)
            // No INAPP_CONTINUATION_TOKEN is set, so every record comes in one answer, and a
            // continuation token the caller sends is never read.
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(mine.map { it.json.getString("productId") }))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(mine.map { it.json.toString() }))
            // Signatures are empty here, while the Play Store signs each purchase's data.
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(mine.map { "" }))
        }
    }

    val binder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            data.readInt() // the API version
            data.readString() // the package name
            val type = data.readString()
            reply!!.writeNoException()
            when (code) {
                IS_BILLING_SUPPORTED -> reply.writeInt(if (type == "subs" || type == "inapp") OK else BILLING_UNAVAILABLE)
                // Owned purchases and the history hold the same records: nothing is ever consumed or expires here.
                GET_PURCHASES, GET_PURCHASE_HISTORY -> {
                    reply.writeInt(1)
                    owned(type).writeToParcel(reply, 0)
                }
                else -> {
                    // Calls for product details, buy intents and the rest, which the Play Store
                    // serves, all get BILLING_UNAVAILABLE here.
                    reply.writeInt(1)
                    Bundle().apply { putInt("RESPONSE_CODE", BILLING_UNAVAILABLE) }.writeToParcel(reply, 0)
                }
            }
            return true
        }
    }
}
