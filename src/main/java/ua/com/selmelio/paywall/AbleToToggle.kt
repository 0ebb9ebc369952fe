/*
 * Lets an implementer return a PaywallWithProducts for its toggled state.
 */
package ua.com.selmelio.paywall

interface AbleToToggle {

    fun toggled(): PaywallWithProducts
}
