/*
 * Contributes four PaywallLoader implementations into a Map<PaywallType, PaywallLoader>, each
 * keyed by its PaywallType through PaywallTypeKey, so a consumer injects the map and looks up a
 * loader by type. Two entries with the same key stop the build.
 */
package net.lorrotra.data.internal.di

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

import net.lorrotra.core.paywall.PaywallLoader
import net.lorrotra.core.paywall.PaywallType

/**
 * Lives in SingletonComponent, where the singleton LoadPaywallsUseCase takes the loaders map.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PaywallLoadersModule {

    @Binds
    @IntoMap
    @PaywallTypeKey(PaywallType.Test)
    fun test(impl: PaywallLoader.Test): PaywallLoader

    @Binds
    @IntoMap
    @PaywallTypeKey(PaywallType.Onboarding)
    fun onboarding(impl: PaywallLoader.Onboarding): PaywallLoader

    @Binds
    @IntoMap
    @PaywallTypeKey(PaywallType.AppOpen)
    fun appOpen(impl: PaywallLoader.AppOpen): PaywallLoader

    @Binds
    @IntoMap
    @PaywallTypeKey(PaywallType.Other)
    fun other(impl: PaywallLoader.Other): PaywallLoader

    /**
     * Because this annotation has a single member and unwrapValue keeps its default, the map's key
     * type is PaywallType itself.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaywallTypeKey(val entry: PaywallType)
}
