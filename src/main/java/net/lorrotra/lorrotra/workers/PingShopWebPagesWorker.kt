/*
 * Pings shops from a background WorkManager job once per hour. Enqueuer schedules a single unique
 * periodic request named after the worker's qualified class name. WorkerFactoryImpl creates the
 * worker through the Hilt assisted factory, so the ping use case is injected. doWork makes one
 * ping call marked as running in the background, then reports success.
 */
package net.lorrotra.lorrotra.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core._import.ping.TryToPingShopsUseCase

class PingShopWebPagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val tryToPingShops: TryToPingShopsUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        tryToPingShops.execute(AppRunningIn.Background)

        return Result.success()
    }

    @Singleton
    class WorkerFactoryImpl @Inject constructor(
        private val backingFactory: BackingFactory,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): PingShopWebPagesWorker? = when (workerClassName) {
            // Only this worker's qualified name is handled; other names return null, so another
            // factory or WorkManager's default can create them.
            PingShopWebPagesWorker::class.qualifiedName -> {
                backingFactory.create(appContext, workerParameters)
            }
            else -> null
        }

        @AssistedFactory
        interface BackingFactory {
            fun create(
                context: Context,
                workerParameters: WorkerParameters,
            ): PingShopWebPagesWorker
        }
    }

    @Singleton
    class Enqueuer @Inject constructor(
        @ApplicationContext private val context: Context,
    ) {
        /**
         * With KEEP, repeated calls leave an existing schedule under this name as it is rather
         * than resetting its hourly period.
         */
        fun enqueue() {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    PingShopWebPagesWorker::class.qualifiedName!!,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request()
                )
        }

        /**
         * Repeats every hour with the library's minimum flex window, so each run may fall within
         * the last minutes of each hour-long period.
         */
        private fun request(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            PingShopWebPagesWorker::class.java,
            1.hours.toJavaDuration(),
            PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS.milliseconds.toJavaDuration(),
        ).setConstraints(constraints()).build()

        /**
         * Requires that the battery is not low and the network is not roaming; unlike the update
         * worker's constraints, the device does not need to be idle.
         */
        private fun constraints() =
            Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .build()
    }
}
