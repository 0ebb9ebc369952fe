/*
 * Two-state marker for where an import started; background() turns Background into true and
 * Foreground into false.
 */
package net.lorrotra.core.auto.tracking.entities

sealed class ImportWasInitiatedIn {
    abstract fun background(): Boolean

    data object Background : ImportWasInitiatedIn() {
        override fun background(): Boolean {
            return true
        }
    }
    data object Foreground : ImportWasInitiatedIn() {
        override fun background(): Boolean {
            return false
        }
    }
}
