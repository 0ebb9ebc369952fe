/*
 * Suspending read and write of the stored initial screen choice.
 */
package net.lorrotra.core.initial.screen.type

interface InitialScreenTypeRepository {
    suspend fun get(): InitialScreenType
    suspend fun set(newValue: InitialScreenType)
}
