/*
 * Room view of parcels whose status is neither 1 nor 4 and whose parcel_local_params row has
 * archived = 0; parcels lacking that row drop out.
 */
package net.lorrotra.data.internal.db.views

import androidx.room.DatabaseView

@DatabaseView(
    viewName = "updatable_parcel",
    value = """SELECT `parcel`.*
              FROM `parcel`
         LEFT JOIN `parcel_local_params`
                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`
             WHERE `parcel_local_params`.`archived` = 0
               AND `parcel`.`status` != 1
               AND `parcel`.`status` != 4"""
)
class UpdatableParcelView
