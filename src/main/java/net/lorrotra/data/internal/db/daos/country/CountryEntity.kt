/*
 * Room row for one country, with the code as primary key. Its mappers convert it to and from the
 * core Country type.
 */
package net.lorrotra.data.internal.db.daos.country

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.contries.entities.Country
import net.lorrotra.data.internal.FlagUrlUtil
import net.lorrotra.data.internal.Mapper

@Entity(
    tableName = "country"
)
data class CountryEntity(
    @PrimaryKey @ColumnInfo val code: String,
    @ColumnInfo val name: String
) {
    companion object {
        val mapper = Mapper.build<CountryEntity, Country> {
            // The flag URL is derived from the code at mapping time, and inverseMapper does not
            // store it.
            Country(
                code = code,
                name = name,
                flagImageUrl = FlagUrlUtil.flagUrl(code)
            )
        }

        val inverseMapper = Mapper.build<Country, CountryEntity> {
            CountryEntity(code = code, name = name)
        }
    }
}
