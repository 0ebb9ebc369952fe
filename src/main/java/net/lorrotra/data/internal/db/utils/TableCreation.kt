/*
 * Collects column definitions for one CREATE TABLE statement and runs it. Calls to primaryKey,
 * column and foreignKey store lambdas keyed by column name. build then fills in any entry of the
 * columns list not already declared and joins everything into the statement. Declarations made in
 * the block take precedence over entries of the same name in the list.
 */
package net.lorrotra.data.internal.db.utils

import androidx.sqlite.db.SupportSQLiteDatabase

internal class TableCreation(
    private val name: String,
    private val database: SupportSQLiteDatabase,
    private val columns: List<ColumnInfo> = emptyList()
) {
    /**
     * Holds at most one foreign key; a later foreignKey call replaces the earlier one.
     */
    private var foreignKeyCreator: Pair<String, () -> String>? = null

    /**
     * These are insertion-ordered maps, so definitions keep their declared order, with block
     * declarations ahead of those filled from the columns list.
     */
    private val primaryKeyCreators = mutableMapOf<String, () -> String>()
    private val columnCreators = mutableMapOf<String, () -> String>()

    fun primaryKey(name: String, type: String, autoIncrement: Boolean = false, nullable: Boolean = false) {
        primaryKeyCreators[name] = primaryKeyCreator(name, type, autoIncrement, nullable)
    }

    private fun primaryKeyCreator(name: String, type: String, autoIncrement: Boolean, nullable: Boolean): () -> String = {
        "$name $type PRIMARY KEY${if (autoIncrement) " AUTOINCREMENT" else ""} ${if (!nullable) " NOT NULL" else ""}"
    }

    fun column(name: String, type: String, nullable: Boolean = false) {
        columnCreators[name] = columnCreator(name, type, nullable)
    }

    private fun columnCreator(name: String, type: String, nullable: Boolean): () -> String = {
        "$name $type ${if (nullable) "" else " NOT NULL"}"
    }

    /**
     * Codes outside 1..5 add no ON DELETE clause.
     */
    fun foreignKey(name: String, type: String, parentColumnName: String, parentTableName: String, onDelete: Int) {
        // 1..5: no action, restrict, set null, set default, cascade
        val action = when (onDelete) {
            1 -> "ON DELETE NO ACTION"
            2 -> "ON DELETE RESTRICT"
            3 -> "ON DELETE SET NULL"
            4 -> "ON DELETE SET DEFAULT"
            5 -> "ON DELETE CASCADE"
            else -> ""
        }
        // The definition holds both the NOT NULL column and its FOREIGN KEY clause, so it is
        // placed after all other column definitions.
        val definition = """
            ${columnCreator(name, type, false).invoke()}, 
            FOREIGN KEY($name) REFERENCES $parentTableName($parentColumnName) $action
        """.trimIndent()
        foreignKeyCreator = name to { definition }
    }

    /**
     * Adds list columns not declared in the block, turning primary ones into primary keys. It then
     * joins primary keys first, plain columns next and the foreign key last.
     */
    private fun build() {
        (columns.asSequence())
            .filter { primaryKeyCreators[it.name] == null }
            .filter { columnCreators[it.name] == null }
            .filter { foreignKeyCreator?.first != it.name }
            .toList()
            .forEach {
                if (it.primary)
                    // nullable is the opposite of notnull, so a list entry with notnull false
                    // becomes a nullable column.
                    primaryKeyCreators[it.name] = primaryKeyCreator(it.name, it.type, false, !it.notnull)
                else
                    columnCreators[it.name] = columnCreator(it.name, it.type, !it.notnull)
            }

        (primaryKeyCreators.values + columnCreators.values + listOfNotNull(foreignKeyCreator?.second))
            .joinToString { it.invoke() }
            .run {
                // For primaryKey("id", "INTEGER", true) the statement contains id INTEGER PRIMARY
                // KEY AUTOINCREMENT  NOT NULL.
                database.execSQL("CREATE TABLE $name ($this)")
            }
    }

    /**
     * Gives the createTable extension access to the private build.
     */
    class Builder(private val tableCreation: TableCreation) {
        internal fun build() = tableCreation.build()
    }
}
