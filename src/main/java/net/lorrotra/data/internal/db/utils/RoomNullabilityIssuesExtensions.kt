package net.lorrotra.data.internal.db.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Skips emissions that consist of a single null element and drops null elements from all others.
 */
fun <T : Any> Flow<List<T?>>.fixNullEmission(): Flow<List<T>> =
    mapNotNull { if (it.size == 1 && it.first() == null) null else it.filterNotNull() }

/**
 * Converts each emitted list to a set, excluding duplicates.
 */
fun <T : Any> Flow<List<T?>>.fixNullEmissionToSet(): Flow<Set<T>> =
    fixNullEmission().map { it.toSet() }
