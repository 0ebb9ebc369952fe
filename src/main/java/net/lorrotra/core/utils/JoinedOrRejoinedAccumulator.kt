/*
 * Folds set snapshots: each plus keeps the new set and, as joined, the items missing from the
 * previous set.
 */
package net.lorrotra.core.utils

data class JoinedOrRejoinedAccumulator<T>(val knownItems: Set<T> = setOf(), val joined: Set<T> = setOf()) {
    operator fun plus(updatedSet: Set<T>): JoinedOrRejoinedAccumulator<T> {
        return JoinedOrRejoinedAccumulator(updatedSet, updatedSet - knownItems)
    }
}
