/*
 * Auto-tracking option holding a primary shop, all shops and one tracking status.
 */
package net.lorrotra.core.auto.tracking.entities

import java.io.Serializable

sealed interface ShopCollection : AutoTrackingOption, Serializable {

    val autoTrackingStatus: AutoTrackingStatus

    val primary: Shop

    val all: List<Shop>
}
