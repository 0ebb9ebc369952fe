/*
 * Binds the four parcel details interfaces (analytics, API keys, navigation and screen strings) to
 * their implementations in this package. Dagger takes the scope from each implementation class, so
 * three of them are singletons, while the strings binding is unscoped and yields a new instance
 * per injection.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details

import dagger.Binds
import dagger.Module
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsAnalytics
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsApiKeys
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsNavigation
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenStrings

@Module
interface ParcelDetailsImpsModule {

    @Binds
    fun analytics(impl: ParcelDetailsAnalyticsImpl): ParcelDetailsAnalytics

    @Binds
    fun apiKeys(impl: ParcelDetailsApiKeysImpl): ParcelDetailsApiKeys

    @Binds
    fun navigation(impl: ParcelDetailsNavigationImpl): ParcelDetailsNavigation

    @Binds
    fun strings(impl: ParcelDetailsScreenStringsImpl): ParcelDetailsScreenStrings
}
