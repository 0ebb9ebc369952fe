/*
 * Decides per paywall type whether a paywall should be fetched, then fetches it from
 * PaywallStorage. Each singleton subclass supplies its own shouldBeLoaded check. When that check
 * is true, loadIfNeeded collects the storage stream and splits it into paywall results and
 * embedded parameters. Both are kept in replay-one shared flows, so get and embeddedParams give
 * any later collector the latest value. Nothing is emitted until loadIfNeeded has run with a true
 * check.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

import net.lorrotra.core.AppMeta
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase
import net.lorrotra.core.configs.ad.PaywallAtAppOpenConfig
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository

import ua.com.selmelio.paywall.PaywallLoadingResult
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult

sealed class PaywallLoader {

    abstract val type: PaywallType
    /**
     * Taken from the enum, so Onboarding gives 3 and Test gives 0.
     */
    val loadingPriority get() = type.loadingPriority

    /**
     * With replay 1 a late subscriber still gets the most recent value, while an early one waits
     * until the first emission.
     */
    private val result = MutableSharedFlow<PaywallLoadingResult>(replay = 1)
    private val embeddedParams = MutableSharedFlow<Subscription3PartyLoadingResult.EmbeddedParameters>(replay = 1)

    suspend fun loadIfNeeded() {
        if (!shouldBeLoaded()) return
        // collect suspends this call until the storage flow completes, so a caller of loadIfNeeded
        // waits for the whole load.
        paywallStorage.load(type).collect { result ->
            when (result) {
                is PaywallLoadingResult -> this.result.emit(result)
                is Subscription3PartyLoadingResult.EmbeddedParameters -> embeddedParams.emit(result)
            }
        }
    }

    protected abstract suspend fun shouldBeLoaded(): Boolean
    protected abstract val paywallStorage: PaywallStorage

    @Singleton
    class AppOpen @Inject constructor(
        private val getAdConfigs: GetAdConfigsUseCase,
        override val paywallStorage: PaywallStorage,
    ) : PaywallLoader() {
        override val type = PaywallType.AppOpen
        /**
         * Only the first config emitted is read, so a later config change does not redo this
         * check.
         */
        override suspend fun shouldBeLoaded() = getAdConfigs.execute()
            .first()
            .paywallAtAppOpenConfig is PaywallAtAppOpenConfig.Enabled
    }

    @Singleton
    class Onboarding @Inject constructor(
        override val paywallStorage: PaywallStorage,
        private val initialScreenTypeRepository: InitialScreenTypeRepository,
    ) : PaywallLoader() {
        override val type = PaywallType.Onboarding
        /**
         * Either onboarding start screen type triggers the load, and every other screen type skips
         * it.
         */
        override suspend fun shouldBeLoaded() =
            initialScreenTypeRepository.get().let {
                it == InitialScreenType.Onboarding || it == InitialScreenType.ReferredScreenOrOnboarding
            }
    }

    @Singleton
    class Other @Inject constructor(
        override val paywallStorage: PaywallStorage,
    ) : PaywallLoader() {
        override val type = PaywallType.Other
        /**
         * This type is loaded unconditionally.
         */
        override suspend fun shouldBeLoaded() = true
    }

    @Singleton
    class Test @Inject constructor(
        private val appMeta: AppMeta,
        override val paywallStorage: PaywallStorage,
    ) : PaywallLoader() {
        override val type = PaywallType.Test
        /**
         * Loads only when appMeta.debug is true.
         */
        override suspend fun shouldBeLoaded() = appMeta.debug
    }

    fun get(): Flow<PaywallLoadingResult> = result

    fun embeddedParams(): Flow<Subscription3PartyLoadingResult.EmbeddedParameters> = embeddedParams
}
