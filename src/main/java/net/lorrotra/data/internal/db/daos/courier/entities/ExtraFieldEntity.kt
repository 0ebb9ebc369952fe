/*
 * Room row for one extra field of a courier, with mappers to and from the domain ExtraField. The
 * entity records only whether a field is user input or single selection, so the forward mapper
 * receives the selection values separately. Regexes are stored as pattern strings and compiled on
 * read. The value type is stored as its ordinal through the nested converter.
 */
package net.lorrotra.data.internal.db.daos.courier.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.data.internal.Mapper

/**
 * A courier can hold each value_key only once. With REPLACE inserts, re-adding a key replaces the
 * old row.
 */
@Entity(
    tableName = "extra_field",
    indices = [Index(value = ["courier_id", "value_key"], unique = true)]
)
/**
 * With autoGenerate, an id of 0 tells Room to assign a new id on insert.
 */
data class ExtraFieldEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "extra_field_id")
    val id: Long,
    @ColumnInfo(name = "courier_id")
    val courierId: Long,
    @ColumnInfo(name = "hint")
    val hint: String,
    @ColumnInfo(name = "mask")
    val mask: String?,
    @ColumnInfo(name = "value_key")
    val valueKey: String,
    @ColumnInfo(name = "value_type")
    @TypeConverters(ValueType.Converter::class)
    val valueType: ValueType,
    @ColumnInfo(name = "track_number_regex")
    val trackNumberRegex: String?,
    @ColumnInfo(name = "deletion_regex")
    val deletionRegex: String?
) {
    companion object {
        /**
         * values are used only for SingleSelection rows; UserInput rows ignore them.
         */
        fun mapper(
            values: List<ExtraField.ValueType.SingleSelection.Value>
        ): Mapper<ExtraFieldEntity, ExtraField> = Mapper.build<ExtraFieldEntity, ExtraField> {
            ExtraField(
                hint = this.hint,
                mask = this.mask,
                valueKey = this.valueKey,
                valueType = when (this.valueType) {
                    ExtraFieldEntity.ValueType.UserInput ->
                        ExtraField.ValueType.UserInput
                    ExtraFieldEntity.ValueType.SingleSelection ->
                        ExtraField.ValueType.SingleSelection(values)
                },
                trackNumberRegex = this.trackNumberRegex?.let { Regex(it) },
                deletionRegex = this.deletionRegex?.let { Regex(it) }
            )
        }

        /**
         * id is fixed at 0, so each insert gets a fresh id. Re-adding an existing key through
         * REPLACE therefore swaps in a row with a new extra_field_id.
         */
        fun inverseMapper(
            courierId: Long
        ): Mapper<ExtraField, ExtraFieldEntity> = Mapper.build<ExtraField, ExtraFieldEntity> {
            // Regex.toString() returns the pattern, so the patterns round-trip as written.
            ExtraFieldEntity(
                id = 0L,
                courierId = courierId,
                hint = this.hint,
                mask = this.mask,
                valueKey = this.valueKey,
                valueType = when(this.valueType) {
                    is ExtraField.ValueType.SingleSelection -> ExtraFieldEntity.ValueType.SingleSelection
                    is ExtraField.ValueType.UserInput -> ExtraFieldEntity.ValueType.UserInput
                },
                trackNumberRegex = this.trackNumberRegex?.toString(),
                deletionRegex = this.deletionRegex?.toString()
            )
        }
    }

    /**
     * Stored values are ordinals, UserInput = 0 and SingleSelection = 1. Reordering or inserting
     * constants changes the meaning of rows already saved.
     */
    enum class ValueType {
        UserInput,
        SingleSelection;

        // Persists the value type as its ordinal.
        class Converter {
            @TypeConverter
            fun fromString(ordinal: Int): ValueType = ValueType.values()[ordinal]

            @TypeConverter
            fun toString(type: ValueType): Int = type.ordinal
        }
    }
}
