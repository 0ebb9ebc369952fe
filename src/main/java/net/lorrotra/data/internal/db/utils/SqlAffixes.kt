/*
 * Groups two compile-time string constants under one stateless object for shared use.
 */
package net.lorrotra.data.internal.db.utils

object SqlAffixes {
    const val _ID = "_id"
    const val FK_ = "fk_"
}
