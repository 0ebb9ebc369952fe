/*
 * Defines the Room table for import option settings: a key and type pair, a running sort delta and
 * an auto-import flag. The DAO's SQL strings are built from the name constants here, and its
 * ensureId keeps to one row per pair.
 */
package net.lorrotra.data.internal.db.daos.import_.option

import androidx.annotation.IntDef
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room autogenerate it on insert. New rows start with delta 0 and the flag off.
 */
@Entity(tableName = ImportOptionParamsEntity.Table.NAME)
internal class ImportOptionParamsEntity(
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = Table.Columns.ID)
	val id: Long? = null,

	@ColumnInfo(name = Table.Columns.KEY)
	val key: Long,

	@Type
	@ColumnInfo(name = Table.Columns.TYPE)
	val type: Int,

	@ColumnInfo(name = Table.Columns.SORT_VALUE_DELTA)
	val sortValueDelta: Long = 0,

	@ColumnInfo(name = Table.Columns.AUTO_IMPORT_PREFERRED)
	val autoImportPreferred: Boolean = false
) {
	object Table {
		const val NAME = "import_option_params"

		object Columns {
			const val ID = "_id"
			const val KEY = "key"
			const val TYPE = "type"
			const val SORT_VALUE_DELTA = "sort_value_delta"
			const val AUTO_IMPORT_PREFERRED = "auto_import_preferred"
		}
	}

	/**
	 * IntDef limits annotated Int values to the three constants below, which are the values stored
	 * in the type column.
	 */
	@Retention(AnnotationRetention.RUNTIME)
	@IntDef(Type.SHOP_GROUP, Type.SHOP_WITH_NO_GROUP, Type.GMAIL)
	annotation class Type {
		companion object {
			const val SHOP_GROUP = 1
			const val SHOP_WITH_NO_GROUP = 2
			const val GMAIL = 3
		}
	}
}
