/*
 * Contract for an object that can be asked to finish.
 */
package net.lorrotra.lorrotra.presentation.commons

interface AbleToFinish {
    fun finish()
}
