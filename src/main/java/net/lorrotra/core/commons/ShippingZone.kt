/*
 * Three shipping zones; Unknown comes first and has ordinal 0.
 */
package net.lorrotra.core.commons

enum class ShippingZone { Unknown, Inland, International }
