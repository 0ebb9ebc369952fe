/*
 * Holds the checked value that AutoImportSwitch passes to its switch.
 */
package net.lorrotra.lorrotra.order.picker.elements.auto._import._switch

data class AutoImportSwitchProps(
    val checked: Boolean,
)
