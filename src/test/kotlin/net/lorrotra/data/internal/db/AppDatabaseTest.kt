/*
 * Opens AppDatabase through DatabaseModule on Robolectric to check the schema version on a fresh
 * install and after migrating files left by old versions. Old files are built by hand at the path
 * of AppDatabase.NAME, so the next DatabaseModule call opens and upgrades that same file. One test
 * runs MigrationFrom12To13 on its own against an in-memory version-12 database.
 */
package net.lorrotra.data.internal.db

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.runBlocking
import net.lorrotra.core.entities.Parcel
import net.lorrotra.data.internal.db.migrations.MigrationFrom12To13
import net.lorrotra.data.internal.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun freshInstallOpensAtVersion51() {
        val database = DatabaseModule().appDatabase(context)

        // A new database is created directly at 51, with no migration run.
        assertEquals(51, database.openHelper.writableDatabase.version)
    }

    /**
     * A database of the first version goes through every checked-in migration that Room chains,
     * passes the check against the schema of version 51 and keeps its parcel.
     */
    @Test
    fun firstVersionMigratesTo51KeepingItsParcel() = runBlocking {
        // Leaves a version-1 file holding parcel 7 before Room first opens it.
        firstVersionDatabase()

        val database = DatabaseModule().appDatabase(context)
        // The argument is the track number of the row inserted at version 1; the !! fails the test
        // if the parcel was lost.
        val parcel = database.parcelDao().parcel("RB123456785CN")!!

        assertEquals(51, database.openHelper.writableDatabase.version)
        // The version-1 status text 'DELIVERED' must come out as Parcel.Status.Delivered.
        assertEquals(7L to Parcel.Status.Delivered, parcel.parcelId to parcel.status)
    }

    /**
     * Version 11 stored checkpoints without coordinates, which the NOT NULL columns of version 13
     * cannot take; the migration still opens, with the located checkpoint kept.
     */
    @Test
    fun aCheckpointWithoutCoordinatesDoesNotStopTheMigrationTo13() {
        // The configuration sets no name, so the helper opens an in-memory database at version 12,
        // and its onCreate builds the old checkpoint table.
        val database = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).callback(object : SupportSQLiteOpenHelper.Callback(12) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `checkpoint` (`checkpoint_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `date_iso` TEXT NOT NULL, PRIMARY KEY(`checkpoint_id`))")
                    // Row 1 has coordinates; row 2 has NULL latitude and longitude, the case the
                    // migration must get past.
                    db.execSQL("INSERT INTO checkpoint VALUES (1, 7, 'Accepted', 'Shenzhen', 22.5, 114.1, '2019-01-01T00:00:00Z'), (2, 7, 'Delivered', '', NULL, NULL, '2019-01-05T00:00:00Z')")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        ).writableDatabase

        // The migration is called directly, outside Room, and the test fails if it throws.
        MigrationFrom12To13().migrate(database)

        database.query("SELECT title FROM checkpoint WHERE latitude IS NOT NULL").use {
            // Reads column 0 of each row until the cursor runs out; use closes the cursor.
            assertEquals(listOf("Accepted"), generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList())
        }
    }

    /**
     * Room goes from 29 on by the single steps: a database of the first version taken to 29 by
     * them opens at 51 too.
     */
    @Test
    fun version29MigratesTo51() {
        firstVersionDatabase()
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(AppDatabase.NAME).callback(object : SupportSQLiteOpenHelper.Callback(29) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit

                // The file is at version 1, so this runs once. The filter keeps the 28 single
                // steps 1 to 2 through 28 to 29, runs them in array order and leaves out 24 to 34.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    AppDatabase.MIGRATIONS.filter { it.endVersion == it.startVersion + 1 && it.endVersion <= 29 }.forEach { it.migrate(db) }
            }).build()
        ).writableDatabase.close()

        // From 29, Room runs 29 to 30 through 33 to 34 and then the longer steps from 34 on.
        assertEquals(51, DatabaseModule().appDatabase(context).openHelper.writableDatabase.version)
    }

    private fun firstVersionDatabase() {
        // mkdirs creates the databases directory that openOrCreateDatabase writes into; use closes
        // the handle before Room opens the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.NAME).apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE parcel (id INTEGER NOT NULL PRIMARY KEY, courier_id INTEGER NOT NULL, status TEXT NOT NULL, track_number TEXT NOT NULL, extra_track_numbers TEXT NOT NULL, origin TEXT NOT NULL, destination TEXT NOT NULL, last_status TEXT NOT NULL, has_new_checkpoint INTEGER NOT NULL, newly INTEGER NOT NULL, info_json TEXT NOT NULL, barcode_type TEXT, created_at_iso TEXT NOT NULL, updated_at_iso TEXT NOT NULL, started_tracking_at_iso TEXT NOT NULL, estimated_delivery_from_iso TEXT, estimated_delivery_to_iso TEXT, checkpoints_hash TEXT, share_link TEXT, shop TEXT, image TEXT, name TEXT, price TEXT, url TEXT, archived INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE checkpoint (id INTEGER NOT NULL PRIMARY KEY, parcel_id INTEGER NOT NULL, title TEXT NOT NULL, location TEXT NOT NULL, date_iso TEXT NOT NULL)")
            it.execSQL("INSERT INTO parcel VALUES (7, 3, 'DELIVERED', 'RB123456785CN', '', 'China', 'Ukraine', 'Delivered', 1, 0, '{}', NULL, '2019-01-01T00:00:00Z', '2019-01-05T00:00:00Z', '2019-01-01T00:00:00Z', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 0)")
            // Setting user_version to 1 makes Room treat the file as version 1 and migrate it.
            it.version = 1
        }
    }
}
