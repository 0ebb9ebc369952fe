/*
 * Checks two loaders of cached content. LazyLoader is expected to run a single update for callers
 * that arrive together while content is outdated, and to release a failed update's caller so that
 * the next call retries. LazyLoader2 subclasses supply a stamp store, an expiry, and load, save
 * and clear steps. The third test checks that only expired content reloads and that a failed load
 * leaves the cache and the stamp untouched.
 */
package ua.com.selmelio.lazy.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ua.com.selmelio.storage.value.StorageValue

class LazyLoaderTest {

    @Test
    fun concurrentCallersTriggerOneUpdateOfStaleContent() = runBlocking {
        var outdated = true
        var updates = 0
        // updates counts saves: load returns one more than the last saved count and save stores
        // it. A second update would therefore make callers see 2 instead of 1.
        val loader = LazyLoader(
            dispatcher = Dispatchers.Default,
            contentUpdater = SimpleContentUpdater(load = { updates + 1 }, save = { updates = it }),
            expirationInspector = object : LazyLoader.ExpirationInspector {
                override fun isContentOutdated() = outdated
                override fun notifyContentUpdated() {
                    outdated = false
                }
            },
        )

        // Three callers start at once on Default, and each reads updates once it is released.
        val seen = List(3) { async { loader.ensureContentIsUpToDate { updates } } }.awaitAll()

        assertEquals(listOf(1, 1, 1), seen)
    }

    @Test
    fun aFailedUpdateReleasesItsCallerAndTheNextCallUpdatesAgain() = runBlocking {
        var loads = 0
        // The first load throws IllegalStateException: ++loads makes loads 1, and the check needs
        // more than 1. The second load passes.
        val loader = LazyLoader(
            dispatcher = Dispatchers.Default,
            contentUpdater = SimpleContentUpdater(load = { check(++loads > 1) { "server down" } }, save = {}),
            expirationInspector = object : LazyLoader.ExpirationInspector {
                override fun isContentOutdated() = true
                override fun notifyContentUpdated() {}
            },
        )

        // The timeout turns a caller left waiting after the failure into a test failure rather
        // than a hung test.
        withTimeout(5_000) {
            assertEquals(1, loader.ensureContentIsUpToDate { loads })
            assertEquals(2, loader.ensureContentIsUpToDate { loads })
        }
    }

    private class Countries(stampMs: Long) : LazyLoader2<List<String>>() {
        val stamp = MutableStateFlow(stampMs)
        var remote = listOf("UA", "PL")
        var cached = listOf<String>()

        override val updatedAtMs = object : StorageValue<Long> {
            override fun observe() = stamp
            override suspend fun set(value: Long) {
                stamp.value = value
            }
        }
        override val expiresAfter: Duration = Duration.standardHours(1)
        override suspend fun loadContent() = remote.also { check(it.isNotEmpty()) { "server down" } }
        override suspend fun save(newContent: List<String>) {
            cached = newContent
        }
        override suspend fun clearCachedContent() {
            cached = emptyList()
        }
    }

    @Test
    fun loader2ReloadsOnlyExpiredContentAndKeepsTheCacheWhenLoadingFails() = runBlocking {
        val fresh = Countries(stampMs = DateTime.now().millis)
        fresh.ensureFresh()
        assertEquals(emptyList<String>(), fresh.cached)

        val stale = Countries(stampMs = DateTime.now().minusHours(2).millis)
        assertEquals(listOf("UA", "PL"), stale.ensureFreshAndReturn { stale.cached })

        // Stamp 0 makes the content long expired, and the empty remote list makes loadContent
        // throw.
        val failing = Countries(stampMs = 0).apply { cached = listOf("old"); remote = emptyList() }
        assertThrows(IllegalStateException::class.java) { runBlocking { failing.ensureFresh() } }
        assertEquals(listOf("old"), failing.cached)
        assertEquals(0L, failing.stamp.value)
    }
}
