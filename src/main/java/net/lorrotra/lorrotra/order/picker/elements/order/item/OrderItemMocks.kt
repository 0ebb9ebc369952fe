/*
 * Builds fixed sample order items for previews: a prototype, variants copied from it with a
 * counter-suffixed track number, and lists combining them.
 */
package net.lorrotra.lorrotra.order.picker.elements.order.item

internal object OrderItemMocks {

    val prototype = OrderItemProps(
        imageUrl = "https://s3-alpha-sig.figma.com/img/c979/0e5a/1a0ab41e806ab138608ac96c94e016f4?Expires=1716163200&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
        trackNumber = "GRT45654543124323",
        lastStatus = "Reebok Aztrek Double Platform Pastel Sneakers Aztrek Double Platform Pastel Sneakers Aztrek Double Platform Pastel Sneakers Aztrek Double Platform Pastel Sneakers"
    )

    /**
     * Runs during object initialization, so prototype must be declared above it; it takes counter
     * value 1, so its track number ends in 1.
     */
    val noImage = nextPrototype().copy(imageUrl = "")

    val previewItems: List<OrderItemProps> = listOf(prototype, noImage)

    /**
     * The ten extra items take counter values 2 through 11, giving twelve items in all.
     */
    val listPreviewItems = previewItems + (1..10).map { nextPrototype() }

    private fun nextPrototype() = prototype.copy(
        trackNumber = prototype.trackNumber + Ids.nextId()
    )

    private object Ids {
        private var id = 1L
        fun nextId() = id++
    }
}
