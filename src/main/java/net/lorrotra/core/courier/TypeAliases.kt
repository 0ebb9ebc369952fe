/*
 * These are plain Long and String aliases, so any Long or String is accepted where they appear.
 */
package net.lorrotra.core.courier

typealias CourierId = Long
typealias ParcelId = Long
typealias TrackNumber = String
