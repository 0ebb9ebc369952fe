/*
 * Hands out Long ids from one counter starting at 1, shared by all groups of a provider, so ids
 * drawn within it are distinct.
 */
package net.lorrotra.lorrotra.kotlincommons

class ListIdsProvider {
    private val idsGenerator = (1..Long.MAX_VALUE).iterator()

    inner class Group<K> {
        private val keysLongIds = mutableMapOf<K, Long>()

        fun toListId(key: K): Long {
            // A repeated key returns the id stored at its first lookup.
            return keysLongIds.getOrPut(key) {
                idsGenerator.nextLong()
            }
        }
    }

    fun <K> createGroup() = Group<K>()

    inner class SingletonGroup {
        val singletonListId = idsGenerator.nextLong()
    }

    fun singletonGroup() = SingletonGroup()
}
