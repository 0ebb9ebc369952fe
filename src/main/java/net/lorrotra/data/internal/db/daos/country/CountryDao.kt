/*
 * Room data access for countries and for the stored selected and detected country codes. Inserts,
 * searches, lookups and deletes all run through the generated implementation. Each Flow query
 * re-emits when the tables it reads change.
 */
package net.lorrotra.data.internal.db.daos.country

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {
    /**
     * ABORT makes a conflicting row fail the insert rather than replace it, so a conflicting
     * stored row must be deleted first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(countries: List<CountryEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSelectedCountryCode(selectedCountryCode: SelectedCountryCodeEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDetectedCountryCode(detectedCountryCode: DetectedCountryCodeEntity)

    /**
     * Matches names containing the text anywhere, and SQLite LIKE ignores ASCII case. The detected
     * country sorts first because its non-null code beats nulls under DESC. Then earlier match
     * positions come first: for "an", "Andorra" (1) comes before "Japan" (4). Ties are broken by
     * localized name. An empty string matches every row, and the order then falls to detection and
     * name.
     */
    @Query(
        """
            SELECT country.code, country.name
              FROM country
         LEFT JOIN detected_country_code
                ON country.code=detected_country_code.code
             WHERE country.name
              LIKE ('%' || :searchString || '%')
          ORDER BY detected_country_code.code DESC,
                   INSTR(lower(country.name), lower(:searchString)) ASC,
                   country.name COLLATE LOCALIZED ASC
        """,
    )
    fun search(searchString: String): Flow<List<CountryEntity>>

    /**
     * Emits null when no country has this code.
     */
    @Query("SELECT * FROM country WHERE code=:code LIMIT 1")
    fun byCode(code: String): Flow<CountryEntity?>

    /**
     * The IS NOT NULL filters make the left join behave as an inner join. A selected code with no
     * matching country emits null.
     */
    @Query(
        """ 
                SELECT country.code, country.name
                  FROM selected_country_code
             LEFT JOIN country
                    ON country.code=selected_country_code.code
                 WHERE country.code IS NOT NULL
                   AND country.name IS NOT NULL
                 LIMIT 1
        """,
    )
    fun selectedCountryUpdates(): Flow<CountryEntity?>

    /**
     * Works as the selected query does, but reads detected_country_code.
     */
    @Query(
        """
            SELECT country.code, country.name
              FROM detected_country_code
         LEFT JOIN country
                ON country.code=detected_country_code.code
             WHERE country.code IS NOT NULL
               AND country.name IS NOT NULL
             LIMIT 1
        """,
    )
    fun detectedCountryUpdates(): Flow<CountryEntity?>

    /**
     * The track number is compared case-insensitively. Without LIMIT, the first matching row
     * becomes the value.
     */
    @Query(
        """
            SELECT country.code, country.name
              FROM parcel
         LEFT JOIN country
                ON parcel.destination_country_code=country.code
             WHERE parcel.track_number=:trackNumber COLLATE NOCASE
               AND country.code IS NOT NULL
               AND country.name IS NOT NULL
        """,
    )
    fun parcelDestinationCountry(trackNumber: String): Flow<CountryEntity?>

    @Query("DELETE FROM `country`")
    suspend fun deleteAllCountries()

    @Query("DELETE FROM `selected_country_code`")
    suspend fun deleteSelectedCountryCode()

    @Query("DELETE FROM `detected_country_code`")
    suspend fun deleteDetectedCountryCode()
}
