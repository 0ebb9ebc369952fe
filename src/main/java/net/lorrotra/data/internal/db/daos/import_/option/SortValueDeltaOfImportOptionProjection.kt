/*
 * Row shape for sortValueDeltas: the key fields embedded from the same row, plus that row's delta
 * column.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import androidx.room.ColumnInfo
import androidx.room.Embedded

internal data class SortValueDeltaOfImportOptionProjection(
	@Embedded
	val importOptionKey: ImportOptionKeyProjection,

	@ColumnInfo(name = ImportOptionParamsEntity.Table.Columns.SORT_VALUE_DELTA)
	val sortValueDelta: Long
)
