/*
 * Room row for one product of a parcel, with its table and column names kept as nested constants,
 * plus conversions to and from the core models. inverseMapper builds rows from ParcelDetail lists
 * and tags each product with its parcel id. Rows are read back either as Parcel.Product, which
 * drops id and parcel id, or as ImportedProduct, which requires the generated id.
 */
package net.lorrotra.data.internal.db.daos.products

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core._import.ImportedProduct
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.data.internal.Mapper

@Entity(
    tableName = ProductEntity.Table.NAME,
)
/**
 * id stays null for rows built in code until autogeneration fills it on insert. parcelId is the
 * column that ProductDao deletes by and looks up by.
 */
data class ProductEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Table.Columns.ID)
    val id: Long? = null,

    @ColumnInfo(name = Table.Columns.SHOP)
    val shop: String,

    @ColumnInfo(name = Table.Columns.IMAGE_URL)
    val image: String,

    @ColumnInfo(name = Table.Columns.NAME)
    val name: String,

    @ColumnInfo(name = Table.Columns.PRICE)
    val price: String,

    @ColumnInfo(name = Table.Columns.URL)
    val url: String,

    @ColumnInfo(name = Table.Columns.FK_PARCEL_ID)
    val parcelId: Long,
) {

    object ImportedProductMapper : ua.com.selmelio.mapper.Mapper<ProductEntity, ImportedProduct>() {
        /**
         * error() throws IllegalStateException when id is null, so only rows whose id Room has
         * already assigned can be converted.
         */
        override fun ProductEntity.toTargetType() =
            ImportedProduct(
                id = id
                    ?: error("ImportedProductMapper is used for products added to database"),
                shop = shop,
                image = image,
                name = name,
                price = price,
                url = url,
            )
    }

    object Table {
        const val NAME = "product"

        object Columns {
            const val ID = "product_id"
            const val SHOP = "shop"
            const val IMAGE_URL = "image_url"
            const val NAME = "name"
            const val PRICE = "price"
            const val URL = "url"
            const val FK_PARCEL_ID = "fk_parcel_id"
        }
    }

    companion object {
        internal val mapper = Mapper.build<ProductEntity, Parcel.Product> {
            Parcel.Product(this.shop, this.image, this.name, this.price, this.url)
        }

        /**
         * A new mapper is built for each parcel id because Parcel.Product has no parcel id of its
         * own. For example, parcelId 7 makes every product of that detail into a row with parcelId
         * 7 and a null id.
         */
        internal fun inverseMapper(parcelId: Long) =
            Mapper.build<Parcel.Product, ProductEntity> {
                ProductEntity(
                    shop = this.shop,
                    image = this.image,
                    name = this.name,
                    price = this.price,
                    url = this.url,
                    parcelId = parcelId,
                )
            }

        /**
         * Puts the products of every detail into one list, each tagged with its own detail's
         * parcelId. An empty input gives an empty list.
         */
        fun from(items: Collection<ParcelDetail>) = buildList {
            items.forEach { parcelDetail ->
                addAll(inverseMapper(parcelDetail.parcelId).transformList(parcelDetail.products))
            }
        }
    }
}
