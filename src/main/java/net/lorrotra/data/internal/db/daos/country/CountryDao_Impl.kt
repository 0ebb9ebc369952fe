package net.lorrotra.data.internal.db.daos.country

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
public class CountryDao_Impl(
    __db: RoomDatabase,
) : CountryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCountryEntity: EntityInsertAdapter<CountryEntity>

    private val __insertAdapterOfSelectedCountryCodeEntity: EntityInsertAdapter<SelectedCountryCodeEntity>

    private val __insertAdapterOfDetectedCountryCodeEntity: EntityInsertAdapter<DetectedCountryCodeEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfCountryEntity = object : EntityInsertAdapter<CountryEntity>() {
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `country` (`code`,`name`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
                statement.bindText(1, entity.code)
                statement.bindText(2, entity.name)
            }
        }
        this.__insertAdapterOfSelectedCountryCodeEntity =
            object : EntityInsertAdapter<SelectedCountryCodeEntity>() {
                protected override fun createQuery(): String = "INSERT OR ABORT INTO `selected_country_code` (`code`) VALUES (?)"

                protected override fun bind(statement: SQLiteStatement, entity: SelectedCountryCodeEntity) {
                    statement.bindText(1, entity.code)
                }
            }
        this.__insertAdapterOfDetectedCountryCodeEntity =
            object : EntityInsertAdapter<DetectedCountryCodeEntity>() {
                protected override fun createQuery(): String = "INSERT OR ABORT INTO `detected_country_code` (`code`) VALUES (?)"

                protected override fun bind(statement: SQLiteStatement, entity: DetectedCountryCodeEntity) {
                    statement.bindText(1, entity.code)
                }
            }
    }

    public override suspend fun insert(countries: List<CountryEntity>): Unit = performSuspending(__db, false, true) {
        _connection ->
        __insertAdapterOfCountryEntity.insert(_connection, countries)
    }

    public override suspend fun insertSelectedCountryCode(selectedCountryCode: SelectedCountryCodeEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfSelectedCountryCodeEntity.insert(_connection, selectedCountryCode)
        }

    public override suspend fun insertDetectedCountryCode(detectedCountryCode: DetectedCountryCodeEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDetectedCountryCodeEntity.insert(_connection, detectedCountryCode)
        }

    public override fun search(searchString: String): Flow<List<CountryEntity>> {
        val _sql: String = """
            |
            |            SELECT country.code, country.name
            |              FROM country
            |         LEFT JOIN detected_country_code
            |                ON country.code=detected_country_code.code
            |             WHERE country.name
            |              LIKE ('%' || ? || '%')
            |          ORDER BY detected_country_code.code DESC,
            |                   INSTR(lower(country.name), lower(?)) ASC,
            |                   country.name COLLATE LOCALIZED ASC
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("country", "detected_country_code")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, searchString)
                _argIndex = 2
                _stmt.bindText(_argIndex, searchString)
                val _result: MutableList<CountryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: CountryEntity
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _item = CountryEntity(_tmpCode, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun byCode(code: String): Flow<CountryEntity?> {
        val _sql: String = "SELECT * FROM country WHERE code=? LIMIT 1"
        return createFlow(__db, false, arrayOf("country")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, code)
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: CountryEntity?
                if (_stmt.step()) {
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _result = CountryEntity(_tmpCode, _tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun selectedCountryUpdates(): Flow<CountryEntity?> {
        val _sql: String = """
            | 
            |                SELECT country.code, country.name
            |                  FROM selected_country_code
            |             LEFT JOIN country
            |                    ON country.code=selected_country_code.code
            |                 WHERE country.code IS NOT NULL
            |                   AND country.name IS NOT NULL
            |                 LIMIT 1
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("selected_country_code", "country")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: CountryEntity?
                if (_stmt.step()) {
                    val _item: CountryEntity
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _item = CountryEntity(_tmpCode, _tmpName)
                    _result = _item
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun detectedCountryUpdates(): Flow<CountryEntity?> {
        val _sql: String = """
            |
            |            SELECT country.code, country.name
            |              FROM detected_country_code
            |         LEFT JOIN country
            |                ON country.code=detected_country_code.code
            |             WHERE country.code IS NOT NULL
            |               AND country.name IS NOT NULL
            |             LIMIT 1
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("detected_country_code", "country")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: CountryEntity?
                if (_stmt.step()) {
                    val _item: CountryEntity
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _item = CountryEntity(_tmpCode, _tmpName)
                    _result = _item
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun parcelDestinationCountry(trackNumber: String): Flow<CountryEntity?> {
        val _sql: String = """
            |
            |            SELECT country.code, country.name
            |              FROM parcel
            |         LEFT JOIN country
            |                ON parcel.destination_country_code=country.code
            |             WHERE parcel.track_number=? COLLATE NOCASE
            |               AND country.code IS NOT NULL
            |               AND country.name IS NOT NULL
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("parcel", "country")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, trackNumber)
                val _result: CountryEntity?
                if (_stmt.step()) {
                    val _item: CountryEntity
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    _item = CountryEntity(_tmpCode, _tmpName)
                    _result = _item
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAllCountries(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM `country`"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun deleteSelectedCountryCode(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM `selected_country_code`"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun deleteDetectedCountryCode(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM `detected_country_code`"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
