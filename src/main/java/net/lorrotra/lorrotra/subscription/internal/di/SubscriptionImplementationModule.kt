/*
 * Binds SubscriptionsHelperImpl as the app-wide SubscriptionsHelper in the singleton component, so
 * callers depend only on the interface.
 */
package net.lorrotra.lorrotra.subscription.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import net.lorrotra.lorrotra.subscription.SubscriptionsHelperImpl

/**
 * The subscriptions of the app go through Adapty.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SubscriptionImplementationModule {

    @Binds
    fun subscriptionsHelper(impl: SubscriptionsHelperImpl): SubscriptionsHelper
}
