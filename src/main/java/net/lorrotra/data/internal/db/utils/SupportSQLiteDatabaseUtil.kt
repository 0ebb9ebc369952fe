package net.lorrotra.data.internal.db.utils

import androidx.sqlite.db.SupportSQLiteDatabase

internal fun SupportSQLiteDatabase.deleteRowsWhereValuesIsNull(
    tableName: String,
    columns: List<ColumnInfo>
) {
    // Conditions are joined with OR, so a row is deleted if any listed column is null; columns a
    // and b give DELETE FROM t WHERE a IS NULL OR b IS NULL.
    val whereClause = columns.joinToString(separator = " OR ") { "${it.name} IS NULL" }
    execSQL("DELETE FROM $tableName WHERE $whereClause;")
}

internal fun SupportSQLiteDatabase.copyDataByColumnInfo(
    fromTableName: String,
    toTableName: String,
    columns: List<ColumnInfo>
) = copyData(fromTableName, toTableName, columns.map { it.name })

internal fun SupportSQLiteDatabase.copyData(
    fromTableName: String,
    toTableName: String,
    columnNames: List<String>
) {
    // The same list names both target and source columns, so each column is copied into the column
    // of the same name.
    columnNames.joinToString().let { commaSeparatedColumnNames ->
        execSQL("INSERT INTO $toTableName($commaSeparatedColumnNames) SELECT $commaSeparatedColumnNames FROM $fromTableName;")
    }
}

internal fun SupportSQLiteDatabase.copyRenamedColumns(
    oldTableName: String,
    newTableName: String,
    untouchedColumns: List<String>,

    //Need only if rename column
    oldNamesOfRenamedColumns: List<String> = emptyList(),
    newNamesOfRenamedColumns: List<String> = emptyList()
) {
    // Returns without copying when there are no plain or renamed columns. Values pair by position,
    // with renamed names first on both sides, so the old and new name lists must match in length
    // and order; old [a], new [b] and untouched [c] give INSERT INTO t(b, c) SELECT a, c FROM old.
    if (untouchedColumns.isEmpty() && oldNamesOfRenamedColumns.isEmpty()) return

    execSQL(
        """
            INSERT INTO $newTableName(${(newNamesOfRenamedColumns + untouchedColumns).joinToString()})
                 SELECT ${(oldNamesOfRenamedColumns + untouchedColumns).joinToString()}
                  FROM $oldTableName;
            """
    )
}

internal fun SupportSQLiteDatabase.getTableColumns(tableName: String): List<ColumnInfo> {
    val tableColumns = mutableListOf<ColumnInfo>()
    val infoTableCursor = query("pragma table_info($tableName);")
    while (infoTableCursor.moveToNext()) {
        val nameIndex = "name".let(infoTableCursor::getColumnIndex)
        val typeIndex = "type".let(infoTableCursor::getColumnIndex)
        val notNullIndex = "notnull".let(infoTableCursor::getColumnIndex)
        val pkIndex = "pk".let(infoTableCursor::getColumnIndex)
        // Rows are read only when the cursor exposes a name column.
        if (nameIndex > -1) {
            val columnName = nameIndex.let(infoTableCursor::getString)
            val columnType = typeIndex.let(infoTableCursor::getString)
            val notNull = notNullIndex.let(infoTableCursor::getInt) == 1
            val pk = pkIndex.let(infoTableCursor::getInt) == 1
            tableColumns += ColumnInfo(columnName, columnType, notNull, pk)
        }
    }
    infoTableCursor.close()
    return tableColumns
}

@Deprecated("Do not use the fun.")
internal fun SupportSQLiteDatabase.createTable(
    tableName: String,

    columns: List<ColumnInfo>,

    additionalTableParams: String = "",
    autoIncrementPrimaryKey: Boolean = false
) {
    // A column marked primary is required; the first one gets the PRIMARY KEY clause, and if there
    // is none an IllegalAccessException is thrown.
    val primaryKeyColumn = columns.firstOrNull { it.primary } ?: throw IllegalAccessException()
    execSQL(
        "CREATE TABLE $tableName (" +
                columns.joinToString {
                    val primaryKey = if (it == primaryKeyColumn)
                        " PRIMARY KEY${if (autoIncrementPrimaryKey) " AUTOINCREMENT" else ""}"
                    else ""

                    "${it.name} ${it.type}$primaryKey${if (it.notnull) " NOT NULL" else ""}"
                } +
                additionalTableParams +
                ")"
    )
}

internal fun SupportSQLiteDatabase.renameTable(tableName: String, newTableName: String) =
    execSQL("ALTER TABLE $tableName RENAME TO $newTableName;")

internal fun SupportSQLiteDatabase.dropTable(tableName: String) =
    execSQL("DROP TABLE $tableName;")

internal fun SupportSQLiteDatabase.createTable(
    name: String,
    columns: List<ColumnInfo> = emptyList(),
    block: TableCreation.() -> Unit
) {
    // The block registers definitions on the TableCreation first, and then the Builder runs the
    // CREATE TABLE statement.
    val creation = TableCreation(name, this, columns)
    creation.block()
    TableCreation.Builder(creation).build()
}

internal fun SupportSQLiteDatabase.recreateTable(
    tableName: String,
    oldTableName: String = tableName,
    createTableQuery: String,
    addedOrRemovedColumns: Set<String> = emptySet(),

    oldNamesOfRenamedColumns: List<String> = emptyList(),
    newNamesOfRenamedColumns: List<String> = emptyList()
) {
    val tempTableName = "temp_$tableName"
    // Only the first occurrence of tableName in the query is replaced, so for user the statement
    // creates temp_user.
    createTableQuery.replaceFirst(tableName, tempTableName).run(::execSQL)

    // The columns copied as they are come from the new layout, minus added or removed columns and
    // minus renamed targets, which are filled from their old names instead.
    val tempTableColumnNames = getTableColumns(tempTableName).map(ColumnInfo::name)
    copyRenamedColumns(
        oldTableName = oldTableName,
        newTableName = tempTableName,
        untouchedColumns = tempTableColumnNames - addedOrRemovedColumns - newNamesOfRenamedColumns.toSet(),
        oldNamesOfRenamedColumns = oldNamesOfRenamedColumns,
        newNamesOfRenamedColumns = newNamesOfRenamedColumns
    )
    // The old table is dropped only after its rows are copied, and then the temp table takes its
    // name.
    dropTable(oldTableName)
    renameTable(tempTableName, tableName)
}
