/*
 * Turns imported products into product props, copying each field one to one and flagging only the
 * final element as last. For example, three products give last = false, false, true, and an empty
 * list maps to an empty list.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core._import.ImportedProduct
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductProps
import ua.com.selmelio.mapper.Mapper

internal object ImportedProductMapper : Mapper<List<ImportedProduct>, List<ProductProps>>() {
    override fun List<ImportedProduct>.toTargetType(): List<ProductProps> {
        val list = this
        return list.mapIndexed { i, product -> ProductProps(id = product.id, imageUrl = product.image, name = product.name, price = product.price, shop = product.shop, url = product.url, last = i == list.lastIndex) }
    }
}
