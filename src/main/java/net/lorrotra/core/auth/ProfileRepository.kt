/*
 * Holds the profile as a nullable storage value; logout writes null.
 */
package net.lorrotra.core.auth

import net.lorrotra.core.entities.Profile

import ua.com.selmelio.storage.value.StorageValue

interface ProfileRepository {
    val profile: StorageValue<Profile?>
}
