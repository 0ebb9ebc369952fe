package net.lorrotra.data.internal

import kotlin.Pair

/**
 * If two items map to the same key, the later pair's value wins.
 */
internal fun <I, O1, O2> Mapper<I, Pair<O1, O2>>.transformToMap(
    items: Collection<I>
) = transformList(items).toMap()
