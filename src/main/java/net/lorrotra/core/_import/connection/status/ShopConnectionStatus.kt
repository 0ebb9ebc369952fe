/*
 * Models a shop's connection state as three serializable cases; only Active carries a nullable
 * last-interaction time.
 */
package net.lorrotra.core._import.connection.status

import java.io.Serializable

import org.joda.time.DateTime

sealed class ShopConnectionStatus : Serializable {

    data class Active(val lastInteractionWithWebsite: DateTime?) : ShopConnectionStatus()

    data object Error : ShopConnectionStatus()

    data object NotConnected : ShopConnectionStatus()
}
