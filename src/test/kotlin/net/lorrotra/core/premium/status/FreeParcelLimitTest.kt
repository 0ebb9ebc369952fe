/*
 * Tests the free limit on tracked parcels through two use cases: the check that allows adding
 * parcels and the limit banner. Both read the tracked count from a storage fake backed by a
 * MutableStateFlow, and premium status from a buffer. Free users may add parcels only while the
 * count plus the new parcels stays at or below 15; premium users have no limit.
 */
package net.lorrotra.core.premium.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.search.usecases.ShouldFreeParcelLimitBannerBeShownUseCase
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer
import net.lorrotra.core.premium.status.usecases.CheckAbilityToAddParcelsUseCase
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.core.unused
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreeParcelLimitTest {

    /**
     * Tests set the count directly, and each reader gets the current value.
     */
    private val tracked = MutableStateFlow(0)
    private val storage = object : ParcelStorage by unused() {
        override fun trackedParcelsCount(): Flow<Int> = tracked
    }
    private val premium = PremiumPurchasedStatusBuffer()
    private val isPremiumPurchased = IsPremiumPurchasedUseCase(premium)
    private val checkAbilityToAdd = CheckAbilityToAddParcelsUseCase(storage, isPremiumPurchased)
    private val banner = ShouldFreeParcelLimitBannerBeShownUseCase(storage, isPremiumPurchased)

    @Test
    fun `free users track up to 15 parcels, premium users any number`() = runTest {
        premium.send(false)
        tracked.value = 10
        // 10 + 5 = 15 is allowed; 10 + 6 = 16 is refused.
        assertEquals(true, checkAbilityToAdd.execute(desiredNumberOfNewParcels = 5))
        assertEquals(false, checkAbilityToAdd.execute(desiredNumberOfNewParcels = 6))

        premium.send(true)
        // The same 16 is allowed once the user is premium.
        assertEquals(true, checkAbilityToAdd.execute(desiredNumberOfNewParcels = 6))
    }

    @Test
    fun `the limit banner shows from 15 tracked parcels to free users, never in the archive`() = runTest {
        premium.send(false)
        tracked.value = 14
        // 14 tracked parcels is below the threshold; from 15 the banner shows.
        assertEquals(false, bannerShown(ParcelsListMode.PARCELS))
        tracked.value = 15
        assertEquals(true, bannerShown(ParcelsListMode.PARCELS))
        // Archive mode never shows the banner, even at 15.
        assertEquals(false, bannerShown(ParcelsListMode.ARCHIVE))

        premium.send(true)
        assertEquals(false, bannerShown(ParcelsListMode.PARCELS))
    }

    /**
     * Waits up to one second of runTest's virtual time for a true value; a flow that ends without
     * true or keeps running past the timeout gives null, which is read as false.
     */
    private suspend fun bannerShown(mode: ParcelsListMode) =
        withTimeoutOrNull(1.seconds) { banner.execute(mode).firstOrNull { it } } ?: false
}
