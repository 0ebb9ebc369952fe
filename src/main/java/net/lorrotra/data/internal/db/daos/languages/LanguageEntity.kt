/*
 * Stores a language as its code and display name, with code as the primary key. The companion
 * mappers convert to and from the core Language type by copying both fields unchanged, so
 * converting an entity out and back gives an equal entity.
 */
package net.lorrotra.data.internal.db.daos.languages

import androidx.room.Entity
import androidx.room.PrimaryKey
import net.lorrotra.core.language.entities.Language
import net.lorrotra.data.internal.Mapper

@Entity(tableName = "languages")
data class LanguageEntity(
    @PrimaryKey
    val code: String,
    val name: String,
) {

    companion object {

        val mapper: Mapper<LanguageEntity, Language> = Mapper.build {
            Language(
                code = code,
                name = name,
            )
        }

        val inverseMapper: Mapper<Language, LanguageEntity> = Mapper.build {
            LanguageEntity(
                code = code,
                name = name,
            )
        }

    }


    object Table {
        const val NAME = "languages"

        object Columns {
            const val CODE = "code"
            const val NAME = "name"
        }
    }
}
