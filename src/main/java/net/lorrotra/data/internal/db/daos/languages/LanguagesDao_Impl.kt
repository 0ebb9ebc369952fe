package net.lorrotra.data.internal.db.daos.languages

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(value = ["androidx.room.RoomProcessor"])
public class LanguagesDao_Impl(
    __db: RoomDatabase,
) : LanguagesDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfSelectedLanguageEntity: EntityInsertAdapter<SelectedLanguageEntity>

    private val __insertAdapterOfLanguageEntity: EntityInsertAdapter<LanguageEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfSelectedLanguageEntity =
            object : EntityInsertAdapter<SelectedLanguageEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `selected_language` (`code`) VALUES (?)"

                protected override fun bind(statement: SQLiteStatement, entity: SelectedLanguageEntity) {
                    statement.bindText(1, entity.code)
                }
            }
        this.__insertAdapterOfLanguageEntity = object : EntityInsertAdapter<LanguageEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `languages` (`code`,`name`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LanguageEntity) {
                statement.bindText(1, entity.code)
                statement.bindText(2, entity.name)
            }
        }
    }

    public override fun insertSelectedLanguage(languageEntity: SelectedLanguageEntity): Unit =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSelectedLanguageEntity.insert(_connection, languageEntity)
        }

    public override suspend fun insert(languages: List<LanguageEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLanguageEntity.insert(_connection, languages)
        }

    public override fun rewriteInTransaction(selectedLanguageCode: String?): Unit =
        performBlocking(__db, false, true) {
            super@LanguagesDao_Impl.rewriteInTransaction(selectedLanguageCode)
        }

    public override suspend fun rewrite(languages: List<LanguageEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@LanguagesDao_Impl.rewrite(languages)
        }

    public override fun selectedLanguage(): Flow<LanguageEntity?> {
        val _sql: String = """
            |
            |           SELECT `languages`.`code`, `languages`.`name`
            |             FROM `languages`
            |        LEFT JOIN `selected_language`
            |               ON `languages`.code = `selected_language`.`code`
            |            WHERE `selected_language`.`code` IS NOT NULL
            |            LIMIT 1
            |    
            """.trimMargin()
        return createFlow(__db, false, arrayOf("languages", "selected_language")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: LanguageEntity?
                if (_stmt.step()) {
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _result = LanguageEntity(_tmpCode, _tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun selectedLanguageBlocking(): LanguageEntity? {
        val _sql: String = """
            |
            |                   SELECT `languages`.`code`, `languages`.`name`
            |                     FROM `languages`
            |                LEFT JOIN `selected_language`
            |                       ON `languages`.code = `selected_language`.`code`
            |                    WHERE `selected_language`.`code` IS NOT NULL
            |                    LIMIT 1
            |            
            """.trimMargin()
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: LanguageEntity?
                if (_stmt.step()) {
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _result = LanguageEntity(_tmpCode, _tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteSelectedLanguageCode() {
        val _sql: String = "DELETE FROM `selected_language`"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM `languages`"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun all(): Flow<List<LanguageEntity>> {
        val _sql: String = "SELECT * FROM `languages`"
        return createFlow(__db, false, arrayOf("languages")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: MutableList<LanguageEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LanguageEntity
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _item = LanguageEntity(_tmpCode, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
