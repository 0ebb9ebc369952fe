/*
 * Keeps the language list and, in a second table, the chosen language code. Reads join the two
 * tables to return the chosen language as a Flow or through a blocking call. Writes replace a
 * table wholesale inside a transaction.
 */
package net.lorrotra.data.internal.db.daos.languages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguagesDao {

    /**
     * The IS NOT NULL filter turns the left join into a match-only join. The result is null when
     * nothing is selected or when the selected code has no row in languages.
     */
    @Query(
        """
           SELECT `languages`.`code`, `languages`.`name`
             FROM `languages`
        LEFT JOIN `selected_language`
               ON `languages`.code = `selected_language`.`code`
            WHERE `selected_language`.`code` IS NOT NULL
            LIMIT 1
    """,
    )
    fun selectedLanguage(): Flow<LanguageEntity?>

    /**
     * Runs the same SQL as the Flow variant, taken from the companion constant.
     */
    @Query(SELECTED_LANGUAGE_QUERY)
    fun selectedLanguageBlocking(): LanguageEntity?

    @Query("DELETE FROM `selected_language`")
    fun deleteSelectedLanguageCode()

    @Insert
    fun insertSelectedLanguage(languageEntity: SelectedLanguageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(languages: List<LanguageEntity>)

    @Query("DELETE FROM `languages`")
    suspend fun deleteAll()

    @Query("SELECT * FROM `languages`")
    fun all(): Flow<List<LanguageEntity>>

    /**
     * Replaces the whole language list; readers never see the emptied table.
     */
    @Transaction
    suspend fun rewrite(languages: List<LanguageEntity>) {
        deleteAll()
        insert(languages)
    }

    @Transaction
    fun rewriteInTransaction(selectedLanguageCode: String?) {
        // Clearing first leaves the table empty, so the plain insert below can't clash with an old
        // code. A null argument only clears the selection.
        deleteSelectedLanguageCode()
        selectedLanguageCode?.let {
            insertSelectedLanguage(
                SelectedLanguageEntity(
                    code = it,
                ),
            )
        }
    }

    companion object {

        const val SELECTED_LANGUAGE_QUERY = """
                   SELECT `languages`.`code`, `languages`.`name`
                     FROM `languages`
                LEFT JOIN `selected_language`
                       ON `languages`.code = `selected_language`.`code`
                    WHERE `selected_language`.`code` IS NOT NULL
                    LIMIT 1
            """

    }
}
