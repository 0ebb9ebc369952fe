/*
 * Builds and installs WorkManager's process-wide configuration, with logging limited to INFO and
 * above. Every WorkerFactory in the injected multibound set is registered in a
 * DelegatingWorkerFactory, which asks each one in turn to create a requested worker.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import android.util.Log

import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomWorkManagerInitializer @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val subFactories: Set<@JvmSuppressWildcards WorkerFactory>,
) {

    fun initialize() {
        val factory: WorkerFactory = DelegatingWorkerFactory().apply {
            subFactories.forEach { subFactory ->
                addFactory(subFactory)
            }
        }

        val configuration = Configuration.Builder()
            .setWorkerFactory(factory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()

        // WorkManager.initialize throws if WorkManager is already initialized, so this method must
        // run only once per process.
        WorkManager.initialize(context, configuration)
    }
}
