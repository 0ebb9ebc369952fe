/*
 * Room row for a courier, with mappers to and from the domain Courier. The entity stores only the
 * extra-field tip. The field list lives in extra_field, so the forward mapper needs those fields
 * passed in, and the inverse mapper keeps only the tip. Table names the columns that CourierDao's
 * queries reference.
 */
package net.lorrotra.data.internal.db.daos.courier.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.core.courier.ExtraFieldsList
import ua.com.selmelio.mapper.Mapper

@Entity(tableName = CourierEntity.Table.NAME)
data class CourierEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(Table.Columns.ID)
    val id: Long = 0,
    @ColumnInfo(Table.Columns.NAME)
    val name: String,
    @ColumnInfo(Table.Columns.KEYWORDS)
    val keywords: String,
    @ColumnInfo(Table.Columns.LOGO)
    val logo: String,
    @ColumnInfo(Table.Columns.LOGO_BIG)
    val logoBig: String,
    @ColumnInfo(Table.Columns.LOGO_CRC)
    val logoCrc: Long,
    @ColumnInfo(Table.Columns.SORT)
    val sort: Long,
    @ColumnInfo(Table.Columns.WEBSITE_LINK)
    val websiteLink: String,
    @ColumnInfo(Table.Columns.EXTRA_FIELD_TIP)
    val extraFieldTip: String,
) {
    object Table {
        const val NAME = "courier"

        object Columns {
            const val ID = "courier_id"
            const val NAME = "name"
            const val KEYWORDS = "keywords"
            const val LOGO = "logo"
            const val LOGO_BIG = "logo_big"
            const val LOGO_CRC = "logo_crc"
            const val SORT = "sort"
            const val WEBSITE_LINK = "website_link"
            const val EXTRA_FIELD_TIP = "extra_field_tip"
        }
    }

    /**
     * Build one instance per courier, holding that courier's already mapped extra fields.
     */
    class MapperImpl(
        private val extraFields: List<ExtraField>
    ) : Mapper<CourierEntity, Courier>() {
        /**
         * extraFieldTip is not copied as its own property; it survives only inside
         * ExtraFieldsList.
         */
        override fun CourierEntity.toTargetType(): Courier =
            Courier(
                id = id,
                name = name,
                keywords = keywords,
                logo = logo,
                logoBig = logoBig,
                logoCrc = logoCrc,
                sort = sort,
                websiteLink = websiteLink,
                extraFields = extractExtraFieldsList(extraFields)
            )

        // Extra fields are only attached when both a tip and at least one field exist.
        private fun CourierEntity.extractExtraFieldsList(
            extraFields: List<ExtraField>
        ) = if (extraFieldTip.isNotEmpty() && extraFields.isNotEmpty()) {
            ExtraFieldsList(extraFieldTip, extraFields)
        } else {
            // For example, tip "Enter postcode" with an empty field list gives null, and the tip
            // is lost from the domain object.
            null
        }
    }

    /**
     * A null extraFields is stored as tip "", which maps back to null, so that round trip is
     * stable.
     */
    object InverseMapperImpl : Mapper<Courier, CourierEntity>() {
        override fun Courier.toTargetType(): CourierEntity =
            CourierEntity(
                id = id,
                name = name,
                keywords = keywords,
                logo = logo,
                logoBig = logoBig,
                logoCrc = logoCrc,
                sort = sort,
                websiteLink = websiteLink,
                extraFieldTip = extraFields?.tip ?: "",
            )
    }
}
