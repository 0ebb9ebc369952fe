/*
 * Runs the data layer's startup steps as one suspending sequence, with migrationFromHawk.run()
 * completing before any holder or repository is initialised.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class InitializeData @Inject constructor(
    private val migrationFromHawk: MigrationFromHawk,
    private val firstLaunchDateHolder: FirstLaunchDateHolderImpl,
    private val deviceIdHolder: DeviceIdHolderImpl,
    private val initialScreenTypeRepository: InitialScreenTypeRepositoryImpl,
    private val paymentHistoryRepository: PaymentHistoryRepositoryImpl,
    private val courierRepo: CourierRepositoryImpl,
    private val supportRequestRepository: SupportRequestRepositoryImpl,
) {

    /**
     * Each call runs in turn in the caller's coroutine, so a step starts only after the previous
     * one returns. If any step throws, the later steps are skipped and the exception reaches the
     * caller.
     */
    suspend fun execute(){
        migrationFromHawk.run()
        firstLaunchDateHolder.init()
        deviceIdHolder.init()
        initialScreenTypeRepository.init()
        paymentHistoryRepository.init()
        courierRepo.ensureFresh()
        supportRequestRepository.init()
    }

}
