/*
 * Supplies fixed courier data: one sample item and a thirty-entry list built from MetaMocks.
 */
package net.lorrotra.lorrotra.courier.picker.commons

import net.lorrotra.lorrotra.composecommons.preview.MetaMocks

object CourierItemMocks {
    val value: CourierItemProps = CourierItemProps(
        id = 1L,
        iconUrl = MetaMocks.bird(0).picUrl,
        title = "Toucan Delivery Express",
    )

    /**
     * Ids 1 to 30 equal the MetaMocks index, so the first entry shares id 1 with value.
     */
    val items: List<CourierItemProps> = (1..30).map {
        val bird = MetaMocks.bird(it)
        CourierItemProps(
            id = it.toLong(),
            iconUrl = bird.picUrl,
            title = "${bird.title} ${MetaMocks.courierSuffix(it)}",
        )
    }
}
