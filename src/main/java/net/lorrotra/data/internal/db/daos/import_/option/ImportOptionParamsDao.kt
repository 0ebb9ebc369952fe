/*
 * Stores import settings per key and type pair in a Room table, and links history rows of track
 * numbers to each settings row by its id. The key-taking helpers first call ensureId, which
 * returns an existing row id or inserts a default row, and then run the matching id-based query.
 * As a result, any key passed to them always has a settings row afterwards. The Flow queries
 * re-emit when the underlying table changes.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsEntity.Type

@Dao
internal interface ImportOptionParamsDao {
	/**
	 * Emits null while no row matches the key and type, and the stored flag once one exists.
	 */
	@Query("SELECT auto_import_preferred FROM ${ImportOptionParamsEntity.Table.NAME} WHERE ${ImportOptionParamsEntity.Table.Columns.KEY} = :key AND ${ImportOptionParamsEntity.Table.Columns.TYPE} = :type")
	fun isAutoImportPreferred(key: Long, type: Int): Flow<Boolean?>

	@Query("SELECT _id FROM ${ImportOptionParamsEntity.Table.NAME} WHERE ${ImportOptionParamsEntity.Table.Columns.KEY} = :key AND ${ImportOptionParamsEntity.Table.Columns.TYPE} = :type")
	suspend fun selectIdIfExists(key: Long, @Type type: Int): Long?

	@Query("UPDATE ${ImportOptionParamsEntity.Table.NAME} SET ${ImportOptionParamsEntity.Table.Columns.SORT_VALUE_DELTA} = ${ImportOptionParamsEntity.Table.Columns.SORT_VALUE_DELTA} - 1 WHERE _id = :id")
	suspend fun decrementSortValueDelta(id: Long)

	/**
	 * Rows still at the default delta of 0 are left out, so only options touched by a decrement
	 * appear.
	 */
	@Query("SELECT ${ImportOptionParamsEntity.Table.Columns.KEY}, * FROM ${ImportOptionParamsEntity.Table.NAME} WHERE ${ImportOptionParamsEntity.Table.Columns.SORT_VALUE_DELTA} != 0")
	fun sortValueDeltas(): Flow<List<SortValueDeltaOfImportOptionProjection>>

	/**
	 * The bare column works as a condition because Room stores the Boolean as an integer, where 1
	 * passes and 0 does not.
	 */
	@Query("SELECT ${ImportOptionParamsEntity.Table.Columns.KEY}, * FROM ${ImportOptionParamsEntity.Table.NAME} WHERE ${ImportOptionParamsEntity.Table.Columns.AUTO_IMPORT_PREFERRED}")
	fun keysWithPreferredAutoImport(): Flow<List<ImportOptionKeyProjection>>

	/**
	 * The id is null by default, so Room generates it, and this call returns the new row id.
	 */
	@Insert
	suspend fun insert(entity: ImportOptionParamsEntity): Long

	@Insert
	suspend fun insert(entity: List<ImportHistoryRecordEntity>)

	@Query("SELECT ${ImportHistoryRecordEntity.Table.Columns.TRACK_NUMBER} FROM ${ImportHistoryRecordEntity.Table.NAME} WHERE ${ImportHistoryRecordEntity.Table.Columns.FK_IMPORT_OPTION_PARAMS_ID} = :id")
	suspend fun historicalTrackNumbers(id: Long): List<String>

	@Query("UPDATE ${ImportOptionParamsEntity.Table.NAME} SET ${ImportOptionParamsEntity.Table.Columns.AUTO_IMPORT_PREFERRED} = :preferred WHERE _id = :id")
	suspend fun setAutoImportPreferred(id: Long, preferred: Boolean)

	/**
	 * An existing row's id comes back unchanged. Otherwise a row with delta 0 and the flag false
	 * is inserted, and its new id is returned.
	 */
	suspend fun ensureId(
		key: ImportOptionKeyProjection
	): Long =
		selectIdIfExists(key.key, key.type)
			?: insert(
				ImportOptionParamsEntity(
					key = key.key,
					type = key.type
				)
			)

	/**
	 * For a key never seen before, this creates an empty settings row and returns an empty list.
	 */
	suspend fun historicalTrackNumbers(
		key: ImportOptionKeyProjection
	): List<String> =
		historicalTrackNumbers(ensureId(key))

	suspend fun setAutoImportPreferred(
		key: ImportOptionKeyProjection,
		preferred: Boolean
	) {
		setAutoImportPreferred(ensureId(key), preferred)
	}

	/**
	 * On a freshly created row, the delta goes from 0 to -1, so that key then shows up in
	 * sortValueDeltas.
	 */
	suspend fun decrementSortValueDelta(
		key: ImportOptionKeyProjection
	) {
		decrementSortValueDelta(ensureId(key))
	}

	suspend fun put(
		key: ImportOptionKeyProjection,
		trackNumbers: List<String>
	) {
		val id = ensureId(key)
		// Each track number becomes its own history row. With an empty list no history is added,
		// but ensureId has still created the settings row.
		insert(trackNumbers.map { ImportHistoryRecordEntity(trackNumber = it, fkImportOptionParamsId = id) })
	}
}
