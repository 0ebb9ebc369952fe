/*
 * Lets an implementer return a PaywallWithProducts with a different Paywall1Product selected.
 */
package ua.com.selmelio.paywall

interface AbleToChangeSelectedProduct {

    fun withSelection(selection: Paywall1Product): PaywallWithProducts
}
