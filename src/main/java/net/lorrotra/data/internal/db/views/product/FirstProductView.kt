/*
 * Defines a Room view with one row per main parcel id; SQLite takes image_url and name from an
 * arbitrary product row of that group.
 */
package net.lorrotra.data.internal.db.views.product

import androidx.room.DatabaseView

@DatabaseView(
    viewName = "first_product",
    value = """SELECT `product_with_main_parcel_id`.`main_parcel_id`,
               `product_with_main_parcel_id`.`image_url`,
               `product_with_main_parcel_id`.`name`
          FROM `product_with_main_parcel_id`
      GROUP BY `main_parcel_id`"""
)
data class FirstProductView(
    val parcelId: Long,
    val imageUrl: String,
    val name: String,
)
