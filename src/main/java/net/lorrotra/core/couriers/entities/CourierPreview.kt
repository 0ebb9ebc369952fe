/*
 * Carries one courier's display data: logo, name, optional tip, extra fields and description.
 */
package net.lorrotra.core.couriers.entities

import net.lorrotra.core.courier.ExtraField

data class CourierPreview(
    val courierLogoUrl: String,
    val courierName: String,
    val extraFieldsTip: String?,
    val extraFields: List<ExtraField>,
    val description: String
)
