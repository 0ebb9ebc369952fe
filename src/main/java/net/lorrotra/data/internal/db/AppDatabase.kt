/*
 * Declares the Room database that holds parcels with their checkpoints, events, products and
 * consolidation data, plus couriers, countries, languages and shop import state, and eight views
 * over them. Room supplies the implementation of the class and of each DAO accessor, and callers
 * run their queries through the DAO they get from the built database. When an existing file has a
 * lower user_version, Room runs a chain picked from MIGRATIONS up to VERSION. It then checks the
 * resulting tables and views against the declared entities and views, so every migration path must
 * end in exactly this schema.
 */
package net.lorrotra.data.internal.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointDao
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointEntity
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoDao
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import net.lorrotra.data.internal.db.daos.country.CountryDao
import net.lorrotra.data.internal.db.daos.country.CountryEntity
import net.lorrotra.data.internal.db.daos.country.DetectedCountryCodeEntity
import net.lorrotra.data.internal.db.daos.country.SelectedCountryCodeEntity
import net.lorrotra.data.internal.db.daos.courier.CourierDao
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberDao
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberEntity
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionDao
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionEntity
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryDao
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryRecordEntity
import net.lorrotra.data.internal.db.daos.import_.option.ImportHistoryRecordEntity
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsEntity
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionDao
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionEntity
import net.lorrotra.data.internal.db.daos.languages.LanguageEntity
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao
import net.lorrotra.data.internal.db.daos.languages.SelectedLanguageEntity
import net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier.ParcelCourierCrossRef
import net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier.ParcelCourierCrossRefDao
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesDao
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesEntity
import net.lorrotra.data.internal.db.daos.parcel.ParcelDao
import net.lorrotra.data.internal.db.daos.parcel.ParcelEntity
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventDao
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventEntity
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsDao
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsEntity
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdDao
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdEntity
import net.lorrotra.data.internal.db.daos.products.ProductDao
import net.lorrotra.data.internal.db.daos.products.ProductEntity
import net.lorrotra.data.internal.db.migrations.*
import net.lorrotra.data.internal.db.views.UpdatableParcelView
import net.lorrotra.data.internal.db.views.consolidation.AcknowledgedConsolidationInfoView
import net.lorrotra.data.internal.db.views.consolidation.AddedAcknowledgedConsolidationInfoView
import net.lorrotra.data.internal.db.views.consolidation.ParcelIdWithConsolidatedParcelIdView
import net.lorrotra.data.internal.db.views.consolidation.ParcelWithConsolidationView
import net.lorrotra.data.internal.db.views.parcel.ParcelSearchValuesView
import net.lorrotra.data.internal.db.views.product.FirstProductView
import net.lorrotra.data.internal.db.views.product.ProductWithMainParcelIdView

/**
 * The app's database at schema version 51. Older databases reach it through [MIGRATIONS]; the
 * tables of the older shop tracking storages (shop_background_tracking_status,
 * shop_sorting_value) are no longer part of it.
 */
@Database(
    version = AppDatabase.VERSION,
    entities = [
        ParcelEntity::class,
        ParcelLocalParamsEntity::class,
        CheckpointEntity::class,
        TitledCoordinatesEntity::class,
        ProductEntity::class,
        ExtraTrackNumberEntity::class,
        ConsolidationInfoEntity::class,
        ImportedAndNotUpdatedParcelIdEntity::class,
        ParcelCourierCrossRef::class,
        ParcelEventEntity::class,
        CourierEntity::class,
        ExtraFieldEntity::class,
        ExtraFieldValueEntity::class,
        CountryEntity::class,
        SelectedCountryCodeEntity::class,
        DetectedCountryCodeEntity::class,
        LanguageEntity::class,
        SelectedLanguageEntity::class,
        ShopConnectionEntity::class,
        ShopSelectionEntity::class,
        ImportOptionParamsEntity::class,
        ImportHistoryRecordEntity::class,
        DeprecatedShopImportHistoryRecordEntity::class,
    ],
    views = [
        UpdatableParcelView::class,
        AcknowledgedConsolidationInfoView::class,
        AddedAcknowledgedConsolidationInfoView::class,
        ParcelIdWithConsolidatedParcelIdView::class,
        ParcelWithConsolidationView::class,
        ParcelSearchValuesView::class,
        FirstProductView::class,
        ProductWithMainParcelIdView::class,
    ],
    exportSchema = false,
)
/**
 * exportSchema = false means Room writes no schema file at build time, so the migrations and
 * AppDatabaseTest are what tie old databases to this schema.
 */
internal abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies each accessor below; AppDatabaseTest reads a migrated parcel back through
     * parcelDao() by its track number.
     */
    abstract fun parcelDao(): ParcelDao

    abstract fun parcelLocalParamsDao(): ParcelLocalParamsDao

    abstract fun checkpointDao(): CheckpointDao

    abstract fun titledCoordinatesDao(): TitledCoordinatesDao

    abstract fun productDao(): ProductDao

    abstract fun extraTrackNumberDao(): ExtraTrackNumberDao

    abstract fun consolidationInfoDao(): ConsolidationInfoDao

    abstract fun importedAndNotUpdatedParcelIdDao(): ImportedAndNotUpdatedParcelIdDao

    abstract fun parcelCourierCrossRefDao(): ParcelCourierCrossRefDao

    /**
     * The DAO over parcel_event, which holds at most one pending event per parcel;
     * ParcelEventStorageImpl is built on it in the tests.
     */
    abstract fun parcelEventDao(): ParcelEventDao

    abstract fun courierDao(): CourierDao

    abstract fun countryDao(): CountryDao

    abstract fun languagesDao(): LanguagesDao

    abstract fun shopConnectionDao(): ShopConnectionDao

    abstract fun shopSelectionDao(): ShopSelectionDao

    abstract fun importOptionParamsDao(): ImportOptionParamsDao

    abstract fun deprecatedShopImportHistoryDao(): DeprecatedShopImportHistoryDao

    /**
     * Room keys MIGRATIONS by start and end version, so the order of the array does not choose the
     * path. Traced from version 1, Room runs 1 to 2 through 23 to 24, then 24 to 34, 34 to 36, 36
     * to 38, 38 to 39, 39 to 40, 40 to 41 and 41 to 43, and last 43 to 44 through 50 to 51, which
     * is 38 migrations in all. From 29 it runs 29 to 30 through 33 to 34 and then the same longer
     * steps, 19 in all. The single steps left out of these paths, such as 34 to 35, 37 to 38 or 42
     * to 43, still serve files already at 35, 37 or 42.
     */
    companion object {
        const val VERSION = 51
        /**
         * The file name inside the app's database directory. AppDatabaseTest writes old files at
         * context.getDatabasePath(NAME) and expects DatabaseModule to open and migrate that same
         * file, so a new name would start a fresh file and leave an existing one behind.
         */
        const val NAME = "lorrotra.db"

        /**
         * Every checked-in migration. Room takes the longest steps it finds, e.g. 24 to 34 and
         * 34 to 36.
         */
        val MIGRATIONS: Array<Migration> = arrayOf(
            MigrationFrom1To2(),
            MigrationFrom2To3(),
            MigrationFrom3To4(),
            MigrationFrom4To5(),
            MigrationFrom5To6(),
            MigrationFrom6To7(),
            MigrationFrom7To8(),
            MigrationFrom8To9(),
            MigrationFrom9To10(),
            MigrationFrom10To11(),
            MigrationFrom11To12(),
            MigrationFrom12To13(),
            MigrationFrom13To14(),
            MigrationFrom14To15(),
            MigrationFrom15To16(),
            MigrationFrom16To17(),
            MigrationFrom17To18(),
            MigrationFrom18To19(),
            MigrationFrom19To20(),
            MigrationFrom20To21(),
            MigrationFrom21To22(),
            MigrationFrom22To23(),
            MigrationFrom23To24HasNewCheckpointMovedToLocalParamsAsUpdated(),
            MigrationFrom24To25AddedShopOrderNumber(),
            MigrationFrom24To34(),
            MigrationFrom25To26AddedWithoutCheckpoint(),
            MigrationFrom26To27Erased(),
            MigrationFrom27To28AddedEstimatedDeliveryDateIncludesTime(),
            MigrationFrom28To29AddedUpdatableParcelsView(),
            MigrationFrom29To30AddedShopBackgroundTrackingStatus(),
            MigrationFrom30To31AddedLanguages(),
            MigrationFrom31To32AddedDisplayableAndUnarchivedParcelView(),
            MigrationFrom32To33AddedWaitingForUpdate(),
            MigrationFrom33To34SetParcelStatusType(),
            MigrationFrom34To35(),
            MigrationFrom34To36(),
            MigrationFrom35To36(),
            MigrationFrom36To37UpdatedParcelSearchValuesView,
            MigrationFrom36To38,
            MigrationFrom37To38UpdatedParcelSearchValuesView,
            MigrationFrom38To39DeletedDisplayableParcelView,
            MigrationFrom39To40DeletedCountersViews,
            MigrationFrom40To41AddedImportedAndNotUpdatedParcelIdTable,
            MigrationFrom41To42ConnectionStatus,
            MigrationFrom41To43,
            MigrationFrom42To43AddedNullabilityToLastImportOrPing,
            MigrationFrom43To44DeleteValuesThatShouldNoLongerBeStoredFromConnectionStatus,
            MigrationFrom44To45AddedShopImportHistoryRecord,
            MigrationFrom45To46AddedShopSelection,
            MigrationFrom46To47AddedPreferredAutoImportEntityAndShopGroupKeyEntity,
            MigrationFrom47To48UpdatedSortValueEntity,
            MigrationFrom48To49AddedAddedAcknowledgedConsolidationView,
            MigrationFrom49To50AddedExtraTrackNumbersToParcelSearchValues,
            MigrationFrom50To51UnificateImportOptionParams,
        )
    }
}
