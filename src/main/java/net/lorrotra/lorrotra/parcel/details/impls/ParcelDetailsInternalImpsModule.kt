/*
 * Dagger module binding the two implementations in this package to the interfaces the parcel
 * details screen depends on: the compact tracking map factory and the ad view factory.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import dagger.Binds
import dagger.Module
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenAdViewFactory
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapViewFactory

@Module
interface ParcelDetailsInternalImpsModule {

    @Binds
    fun compactTrackingMapViewContract(impl: CompactTrackingMapView): TrackingMapViewFactory

    @Binds
    fun parcelDetailsScreenAdViewFactory(impl: ParcelDetailsAdViewFactoryImpl): ParcelDetailsScreenAdViewFactory

}
