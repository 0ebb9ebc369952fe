/*
 * Holds the code of the chosen language, which the languages DAO joins against the languages table
 * by code.
 */
package net.lorrotra.data.internal.db.daos.languages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selected_language")
data class SelectedLanguageEntity(
    @PrimaryKey
    val code: String,
) {

    object Table {
        const val NAME = "selected_language"
        object Columns {
            const val CODE = "code"
        }
    }
}
