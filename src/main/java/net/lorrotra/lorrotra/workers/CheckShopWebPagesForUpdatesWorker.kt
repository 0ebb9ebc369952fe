/*
 * Runs two parcel update requests in the background on a WorkManager schedule. Enqueuer registers
 * one unique periodic request under the worker's qualified class name. When that request fires, a
 * registered WorkerFactoryImpl builds the worker through the Hilt assisted factory, which injects
 * the use case. doWork then requests updates for imported server parcels not yet updated and for
 * shop orders, in that order. It waits 30 seconds and reports success.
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
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import net.lorrotra.core.AppRunningIn
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase
import net.lorrotra.lorrotra.internal.BackgroundTrackingLogger

class CheckShopWebPagesForUpdatesWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        requestParcelUpdate.execute(RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels(AppRunningIn.Background))
        requestParcelUpdate.execute(RequestToUpdateParcels.WithShopOrders)

        // Keeps the worker running for 30 seconds after both requests return, so success is
        // reported only after this wait.
        delay(30.seconds)

        return Result.success()
    }

    @Singleton
    class WorkerFactoryImpl @Inject constructor(
        private val backingFactory: BackingFactory,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): CheckShopWebPagesForUpdatesWorker? = when (workerClassName) {
            // Matches only this worker's fully qualified name; any other name gets null, which
            // leaves creation of that worker to WorkManager's other factories or its default path.
            CheckShopWebPagesForUpdatesWorker::class.qualifiedName -> {
                backingFactory.create(appContext, workerParameters)
            }
            else -> null
        }

        @AssistedFactory
        interface BackingFactory {
            fun create(
                context: Context,
                workerParameters: WorkerParameters,
            ): CheckShopWebPagesForUpdatesWorker
        }
    }

    @Singleton
    class Enqueuer @Inject constructor(
        @ApplicationContext private val context: Context,
        private val logger: BackgroundTrackingLogger,
    ) {
        fun enqueue() {
            logger.logEnqueue()
            // KEEP leaves an already scheduled work with this unique name untouched, so calling
            // enqueue again does not restart the period or replace the request; the qualified name
            // is never null for a named class like this one.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    CheckShopWebPagesForUpdatesWorker::class.qualifiedName!!,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request()
                )
        }

        /**
         * The flex window is the library minimum, so each run may start only within the final
         * minutes of its repeat interval.
         */
        private fun request(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            CheckShopWebPagesForUpdatesWorker::class.java,
            repeatInterval().toJavaDuration(),
            PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS.milliseconds.toJavaDuration(),
        )
            .setConstraints(constraints())
            .build()

        /**
         * Takes the larger of the WorkManager minimum and 30 minutes; with the library's 15-minute
         * minimum this yields 30 minutes.
         */
        private fun repeatInterval(): Duration =
            maxOf(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS.milliseconds, 30.minutes)

        /**
         * Work waits until all three hold: battery not low, a non-roaming network, and an idle
         * device.
         */
        private fun constraints() =
            Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .setRequiresDeviceIdle(true)
                .build()
    }
}
