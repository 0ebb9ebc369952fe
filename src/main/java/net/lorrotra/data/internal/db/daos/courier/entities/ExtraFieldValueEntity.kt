/*
 * Stores one option of a single-selection extra field as a Room row tied to its field by
 * extra_field_id, and converts between that row and SingleSelection.Value. Reading keeps only key
 * and title, so writing needs the parent field id passed in.
 */
package net.lorrotra.data.internal.db.daos.courier.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.courier.ExtraField.ValueType.SingleSelection
import net.lorrotra.data.internal.Mapper

@Entity(tableName = ExtraFieldValueEntity.Table.NAME)
data class ExtraFieldValueEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "extra_field_value_id")
    val id: Long,
    @ColumnInfo(name = "extra_field_id", index = true)
    val extraFieldId: Long,
    @ColumnInfo(name = "kkey")
    val key: String,
    @ColumnInfo(name = "title")
    val title: String,
) {
    object Table {
        const val NAME = "extra_field_value"
    }

    companion object {
        val mapper: Mapper<ExtraFieldValueEntity, SingleSelection.Value> = Mapper.build {
            SingleSelection.Value(key = key, title = title)
        }

        /**
         * An id of 0 lets Room's autoGenerate assign a fresh key on insert, and every value this
         * mapper produces gets the same extraFieldId.
         */
        fun inverseMapper(extraFieldId: Long): Mapper<SingleSelection.Value, ExtraFieldValueEntity> =
            Mapper.build {
                ExtraFieldValueEntity(
                    id = 0,
                    extraFieldId = extraFieldId,
                    key = key,
                    title = title
                )
            }
    }
}
