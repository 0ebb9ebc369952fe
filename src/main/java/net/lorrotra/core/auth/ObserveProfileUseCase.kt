/*
 * Exposes the repository's stored profile as a Flow; null is the value LogoutUseCase writes on
 * sign-out.
 */
package net.lorrotra.core.auth

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.entities.Profile

@Singleton
class ObserveProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    fun execute(): Flow<Profile?> =
        profileRepository.profile.observe()
}
