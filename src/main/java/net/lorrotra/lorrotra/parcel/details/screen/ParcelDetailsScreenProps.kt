/*
 * Defines the details screen's top-level states and the row-kind enum that its lazy list uses as
 * content types. ParcelDetailsScreenState is a plain subinterface of the sealed type, so its
 * implementations may live outside this file.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig

/**
 * What the details screen shows: nothing yet, the loading indicator, or the parcel (Content).
 */
sealed interface ParcelDetailsScreenProps : ScreenMarker

object BlankState : ParcelDetailsScreenProps

object LoadingProps : ParcelDetailsScreenProps

interface ParcelDetailsScreenState : ParcelDetailsScreenProps

/**
 * The content type of each kind of row, so the lazy list reuses rows only of the same kind.
 */
enum class ParcelDetailsItemType {
    BarcodeCouriersAndSetCourier,
    OriginAndDestination,
    OtherTrackNumbers,
    FlowItem,
    DetailsItem,
    ConsolidatedTrackNumber,
    Offset,
    Product,
    AdBanner,
    DeliveryInfo,
    CompactTrackingMap,
    DescriptionInput,
    ButtonsPanel,
}

/**
 * An ad shown as a row of the flow (the Smarty sale ad), not as a banner.
 */
abstract class AdItem : ScreenItemBase()

/**
 * Its payload is always the Smarty ad config, since this is a single shared object.
 */
object SmartyAdItem : AdItem() {
    override fun getPayload(): Any = ParcelDetailsAdConfig.Smarty
}
