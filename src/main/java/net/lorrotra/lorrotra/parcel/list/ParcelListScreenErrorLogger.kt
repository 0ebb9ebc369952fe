/*
 * Is a single-method interface that receives throwables from the list screen, so a lambda can
 * implement it.
 */
package net.lorrotra.lorrotra.parcel.list

fun interface ParcelListScreenErrorLogger {
    fun log(e: Throwable)
}
