/*
 * Suspending helpers: get takes the first emission of observe as the current value, and edit
 * applies a mutation to it, stores the result and returns it.
 */
@file:JvmName("StorageValueKt")

package ua.com.selmelio.storage.value

import kotlinx.coroutines.flow.first

suspend fun <T> StorageValue<T>.get(): T {
    return observe().first()
}

suspend fun <T> StorageValue<T>.edit(
    mutation: T.() -> T,
): T {
    return get()
        .mutation()
        .also { newValue -> set(newValue) }
}
