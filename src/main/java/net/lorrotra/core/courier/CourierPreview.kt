/*
 * Display data for a courier: logo, name, optional tip, extra fields.
 */
package net.lorrotra.core.courier

data class CourierPreview(
    val courierLogoUrl: String,
    val courierName: String,
    val extraFieldsTip: String?,
    val extraFields: List<ExtraField>,
    val description: String
)
