/*
 * Contract for a component that can be asked to exit.
 */
package net.lorrotra.lorrotra.internal.impls

interface AbleToExit {
    fun exit()
}
