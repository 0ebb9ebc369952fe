/*
 * Describes one table column by name, declared type, not-null flag and primary-key flag, with
 * three type-name constants.
 */
package net.lorrotra.data.internal.db.utils

data class ColumnInfo(
    val name: String,
    val type: String,
    val notnull: Boolean,
    val primary: Boolean
) {
    companion object {
        const val COLUMN_TYPE_INTEGER = "INTEGER"
        const val COLUMN_TYPE_TEXT = "TEXT"
        const val COLUMN_TYPE_REAL = "REAL"
    }
}
