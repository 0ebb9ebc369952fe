/*
 * Registers each listed ID as a hashed test device, returning the builder.
 */
package ua.com.selmelio

import com.google.android.ump.ConsentDebugSettings

fun ConsentDebugSettings.Builder.addTestDeviceHashedIds(
    testDeviceIds: List<String>
) = apply {
    testDeviceIds.forEach {
        addTestDeviceHashedId(it)
    }
}
