/*
 * Stores the current profile as a single login string. Writing saves the profile's login, or
 * passes null when there is no profile. Reading rebuilds a Profile from that login and yields null
 * when no login string is stored.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.core.entities.Profile

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class ProfileRepositoryImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates,
) : ProfileRepository {

    private object Keys {
        const val LOGIN = "login"
    }

    /**
     * Write and read must share Keys.LOGIN so that a saved profile reads back the same.
     */
    override val profile: StorageValue<Profile?> by storageValueDelegates.custom(
        write = { profile ->
            string(Keys.LOGIN, profile?.login)
        },
        read = {
            string(Keys.LOGIN)?.let {
                Profile(login = it)
            }
        },
    )
}
