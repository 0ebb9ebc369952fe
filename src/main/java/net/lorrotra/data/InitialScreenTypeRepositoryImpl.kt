/*
 * Stores which screen the app opens first, as a persisted enum with an extra Uninitialized entry
 * that has no screen. init moves Uninitialized to ReferredScreenOrOnboarding and leaves any other
 * stored value alone. get waits for a stored entry that has a screen, and set writes the entry
 * that matches the screen it is given.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
class InitialScreenTypeRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : InitialScreenTypeRepository {

    private val state by delegates.enum2<State>(
        "net.lorrotra.data.InitialScreenTypeStorageImpl\$valueordinal",
        State.Uninitialized,
        State.entries
    )

    suspend fun init() {
        if (state.get() != State.Uninitialized) return

        state.set(State.ReferredScreenOrOnboarding)
    }

    override suspend fun get(): InitialScreenType {
        // Returns at once if a screen is already stored; while the state is Uninitialized, the
        // null is filtered out and this suspends until init or set writes a screen.
        return state.observe()
            .map { it.value }
            .filterNotNull()
            .first()
    }

    override suspend fun set(newValue: InitialScreenType) {
        // Uninitialized holds null, so it never matches here, and set cannot write it back.
        val newState = State.entries.first { it.value == newValue }
        state.set(newState)
    }

    private enum class State(val value: InitialScreenType?) {
        ReferredScreenOrOnboarding(InitialScreenType.ReferredScreenOrOnboarding),
        Onboarding(InitialScreenType.Onboarding),
        Main(InitialScreenType.Main),
        Uninitialized(null)
    }
}
