package net.lorrotra.data.internal.db.daos.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds only the code the user chose; its name comes from the country table through the join.
 */
@Entity(tableName = "selected_country_code")
data class SelectedCountryCodeEntity(
    @PrimaryKey @ColumnInfo val code: String
)
