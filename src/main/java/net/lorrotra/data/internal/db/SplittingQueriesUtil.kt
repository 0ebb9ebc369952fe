package net.lorrotra.data.internal.db

/**
 * Runs queries with IN and NOT IN parameters in chunks of [chunkSize] items.
 */
object SplittingQueriesUtil {
    private const val chunkSize = 15

    suspend fun <I> withoutResult(
        items: Collection<I>,
        query: suspend (items: Collection<I>) -> Unit
    ) {
        // Empty input runs no query; 40 items run three queries of 15, 15 and 10.
        items.chunked(chunkSize).forEach { query(it) }
    }

    /**
     * Results are concatenated in chunk order into a single list.
     */
    suspend fun <I, U> withResult(
        items: Collection<I>,
        query: suspend (items: Collection<I>) -> List<U>
    ): List<U> = items.chunked(chunkSize).fold(mutableListOf<U>()) { acc, strings ->
        acc.addAll(query(strings))
        acc
    }
}
