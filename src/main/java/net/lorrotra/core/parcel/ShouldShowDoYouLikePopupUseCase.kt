/*
 * Decides whether the do-you-like popup may be shown, checking three conditions in order and
 * returning false at the first that fails: storage holds at least one parcel at finish, the params
 * from the repository report the popup as available, and enough days have passed since first
 * launch.
 */
package net.lorrotra.core.parcel

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.FirstLaunchDateHolder
import net.lorrotra.core.getDaysAfterFirstLaunch
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository

import ua.com.selmelio.storage.value.get

@Singleton
class ShouldShowDoYouLikePopupUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val doYouLikeAppParamsRepository: DoYouLikeAppParamsRepository,
    private val firstLaunchDateHolder: FirstLaunchDateHolder,
) {
    suspend fun execute(): Boolean {
        val isThereAtLeastOneParcelAtFinish = parcelStorage.isThereAtLeastOneParcelAtFinish()

        if (isThereAtLeastOneParcelAtFinish.not()) return false

        val doYouLikeAppParams = doYouLikeAppParamsRepository.doYouLikeAppParams.get()

        if (doYouLikeAppParams.checkPopupAvailable().not()) return false

        val daysAfterFirstLaunch = firstLaunchDateHolder.getDaysAfterFirstLaunch()

        // The bound is inclusive, so 2 days passes and 1 day fails.
        return daysAfterFirstLaunch >= 2
    }
}
