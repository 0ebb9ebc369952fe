package net.lorrotra.data.internal.db.views.product

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import net.lorrotra.data.internal.db.daos.products.ProductEntity

/**
 * Each product with the id of the parcel it is shown under: the consolidation parcel when its own
 * parcel is consolidated, else its own parcel.
 */
@DatabaseView(
    viewName = "product_with_main_parcel_id",
    value = """SELECT `product`.*,
                  CASE
                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL
                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`
                  ELSE `product`.`fk_parcel_id`
                  END AS
                `main_parcel_id`
           FROM `product`
      LEFT JOIN `parcel_id_with_consolidated_parcel_id`
             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`"""
)
class ProductWithMainParcelIdView(
    @Embedded val product: ProductEntity,
    @ColumnInfo(MAIN_PARCEL_ID) val mainParcelId: Long,
) {
    companion object {
        const val MAIN_PARCEL_ID = "main_parcel_id"
    }
}
