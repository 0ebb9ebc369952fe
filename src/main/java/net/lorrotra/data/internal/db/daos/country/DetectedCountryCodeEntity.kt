package net.lorrotra.data.internal.db.daos.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds only the code the server detected; its name comes from the country table through the join.
 */
@Entity(tableName = "detected_country_code")
data class DetectedCountryCodeEntity(
    @PrimaryKey @ColumnInfo val code: String
)
