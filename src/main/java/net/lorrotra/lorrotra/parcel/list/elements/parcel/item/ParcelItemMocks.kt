/*
 * Builds a fixed set of sample parcel rows, each made by copying one being-tracked prototype with
 * a long title and subtitle. The variants differ in image, item count, label and status. The
 * public list joins them and then renumbers parcelId from 1, so every entry has its own id.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

object ParcelItemMocks {
    private const val longTitle = "123QWEAS123123QWEAS123123QWEAS123123QWEAS123"
    private const val longStatus =
        "Description of the current status. Description of the current status"

    /**
     * Holds 19 entries: the four variations relabelled Updated, the same four unchanged, then
     * delivered, error and archived, the four again, and the four relabelled New. mapIndexed
     * replaces the copied id of 0 with index + 1.
     */
    val list: List<ParcelItemProps> by lazy {
        buildList {
            addAll(imageAndCountersVariations.map { it.copy(label = ParcelItemProps.Label.Updated) })
            addAll(imageAndCountersVariations)
            add(delivered)
            add(withDeliveryError)
            add(archived)
            addAll(imageAndCountersVariations)
            addAll(imageAndCountersVariations.map { it.copy(label = ParcelItemProps.Label.New) })
        }.mapIndexed { index, props -> props.copy(parcelId = index + 1L) }
    }
    /**
     * Must stay lazy because object properties are set in declaration order. An eager listOf here
     * would run before the variants below are assigned and would capture nulls.
     */
    private val imageAndCountersVariations by lazy {
        listOf(
            productImageAndTwoItems,
            twoItemsWithoutImage,
            itemWithImage,
            prototype
        )
    }
    private val beingTrackedPrototype = ParcelItemProps.Status.BeingTracked(
        shippingZone = ParcelItemProps.ShippingZone.International,
        deliveryAt = "29.08-08.09",
        updating = false
    )
    val prototype = ParcelItemProps(
        parcelId = 0L,
        imageUrl = null,
        formattedItemCount = null,
        title = longTitle,
        label = null,
        subtitle = longStatus,
        status = beingTrackedPrototype
    )
    private val delivered = prototype.copy(
        subtitle = "Description of the last status",
        status = ParcelItemProps.Status.Delivered,
    )
    private val withDeliveryError = prototype.copy(
        subtitle = "Description of the last status",
        status = ParcelItemProps.Status.DeliveryError
    )
    private val productImageAndTwoItems = prototype.copy(
        imageUrl = "https://ae01.alicdn.com/kf/Af0ca9572195f4adaba53cddf050f0e5eS.jpg_220x220.jpg",
        formattedItemCount = "2"
    )
    private val twoItemsWithoutImage = productImageAndTwoItems.copy(imageUrl = null)
    private val itemWithImage = productImageAndTwoItems.copy(formattedItemCount = null)
    val archived = productImageAndTwoItems.copy(
        title = "123ARCHIVED",
        status = ParcelItemProps.Status.Archived
    )
}
