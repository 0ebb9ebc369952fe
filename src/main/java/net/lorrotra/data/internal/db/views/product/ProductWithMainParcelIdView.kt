package net.lorrotra.data.internal.db.views.product

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import net.lorrotra.data.internal.db.daos.products.ProductEntity

/**
 * Keeps one row per product link, only where the linked parcel is the first parcel row whose
 * product_id matches that product.
 */
@DatabaseView(
    viewName = "product_with_main_parcel_id",
    value = """
SELECT product.*,productparcel.parcel_id AS ${ProductWithMainParcelIdView.MAIN_PARCEL_ID}
FROM productparcel
INNER JOIN product ON product.uid = productparcel.product_id
INNER JOIN parcel ON parcel.id = productparcel.parcel_id
WHERE productparcel.parcel_id = (SELECT id FROM parcel WHERE product_id = productparcel.product_id LIMIT 1)
"""
)
class ProductWithMainParcelIdView(
    @Embedded val product: ProductEntity,
    @ColumnInfo(MAIN_PARCEL_ID) val mainParcelId: Long,
) {
    companion object {
        const val MAIN_PARCEL_ID = "main_parcel_id"
    }
}
