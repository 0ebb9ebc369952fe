/*
 * The two steps must run in this order, because the parcel rebuild reads the columns of the new
 * `products` table to decide which ones to remove. The rebuild copies the kept columns into
 * `parcel_new`, drops `parcel` and renames the copy, while `products` itself starts empty.
 */
package net.lorrotra.data.internal.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.lorrotra.data.internal.db.utils.copyDataByColumnInfo
import net.lorrotra.data.internal.db.utils.createTable
import net.lorrotra.data.internal.db.utils.dropTable
import net.lorrotra.data.internal.db.utils.getTableColumns
import net.lorrotra.data.internal.db.utils.renameTable

/**
 * Creates the `products` table and removes the product columns from `parcel`.
 */
class MigrationFrom9To10 : Migration(startVersion = 9, endVersion = 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        createProductsTable(database)
        updateParcelTable(database)
    }

    private fun createProductsTable(database: SupportSQLiteDatabase) =
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `products` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`shop` TEXT NOT NULL, " +
                            "`image` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`price` TEXT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`parcel_id` INTEGER NOT NULL, " +
                            "FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )


    private fun updateParcelTable(database: SupportSQLiteDatabase) {

        // All `products` columns except its own `id` and `parcel_id` count as product columns.
        // Here those are shop, image, name, price and url, exactly the set removed from `parcel`.
        val productsColumns = database.getTableColumns("products")
                .filter { it.name != "parcel_id" && it.name != "id" }.map { it.name }


        // `parcel_id` stays in `parcel`, since it was excluded from the product columns above.
        val parcelColumns = database.getTableColumns("parcel")
                .filter { it.name !in productsColumns }

        database.createTable("parcel_new", parcelColumns)
        database.copyDataByColumnInfo("parcel", "parcel_new", parcelColumns)

        // The drop must come before the rename so that the name `parcel` is free.
        database.dropTable("parcel")
        database.renameTable("parcel_new", "parcel")

    }

}
