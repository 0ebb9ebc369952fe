package net.lorrotra.lorrotra.kotlincommons

/**
 * Example: known {a, b} plus {b, c} gives joined {c} and known {b, c}.
 */
internal data class JoinedOrRejoinedAccumulator<T>(
    val knownItems: Set<T> = setOf(),
    val joined: Set<T> = setOf()
) {
    // The updated set becomes the known items; joined holds those not known before.
    operator fun plus(updatedSet: Set<T>) = JoinedOrRejoinedAccumulator(
        knownItems = updatedSet,
        joined = updatedSet.minus(knownItems)
    )
}
