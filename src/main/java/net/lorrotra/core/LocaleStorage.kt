/*
 * Returns a locale as a plain String, without suspending.
 */
package net.lorrotra.core

interface LocaleStorage {
    fun locale(): String
}
