/*
 * Holds one product entry parsed by Gson and converts it to Parcel.Product through the companion
 * mapper, which renames shopName to shop and productName to name.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.Mapper

internal data class ProductJson(
    @SerializedName("url") val url: String,
    @SerializedName("price") val price: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("productName") val productName: String,
    @SerializedName("shopName") val shopName: String,
) {

    companion object {
        internal val mapper = Mapper.build<ProductJson, Parcel.Product> {
            // imageUrl is the only nullable field here, and a missing image becomes an empty
            // string.
            Parcel.Product(
                shop = shopName,
                image = imageUrl.orEmpty(),
                name = productName,
                price = price,
                url = url,
            )
        }
    }

}
