package net.lorrotra.data.internal.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointDao
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointDao_Impl
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoDao
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoDao_Impl
import net.lorrotra.data.internal.db.daos.country.CountryDao
import net.lorrotra.data.internal.db.daos.country.CountryDao_Impl
import net.lorrotra.data.internal.db.daos.courier.CourierDao
import net.lorrotra.data.internal.db.daos.courier.CourierDao_Impl
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberDao
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberDao_Impl
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionDao
import net.lorrotra.data.internal.db.daos.import_.connection.ShopConnectionDao_Impl
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryDao
import net.lorrotra.data.internal.db.daos.import_.history.DeprecatedShopImportHistoryDao_Impl
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao
import net.lorrotra.data.internal.db.daos.import_.option.ImportOptionParamsDao_Impl
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionDao
import net.lorrotra.data.internal.db.daos.import_.selection.ShopSelectionDao_Impl
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao_Impl
import net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier.ParcelCourierCrossRefDao
import net.lorrotra.data.internal.db.daos.many.to.many.parcel.courier.ParcelCourierCrossRefDao_Impl
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesDao
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesDao_Impl
import net.lorrotra.data.internal.db.daos.parcel.ParcelDao
import net.lorrotra.data.internal.db.daos.parcel.ParcelDao_Impl
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventDao
import net.lorrotra.data.internal.db.daos.parcel.event.ParcelEventDao_Impl
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsDao
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsDao_Impl
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdDao
import net.lorrotra.data.internal.db.daos.parcel.recenlty.imported.ImportedAndNotUpdatedParcelIdDao_Impl
import net.lorrotra.data.internal.db.daos.products.ProductDao
import net.lorrotra.data.internal.db.daos.products.ProductDao_Impl

/**
 * Schema version 51 as the checked-in migrations leave it: a fresh install creates the same
 * tables, indices and views, and an upgraded database is checked against them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@Generated(value = ["androidx.room.RoomProcessor"])
internal class AppDatabase_Impl : AppDatabase() {
  private val _parcelDao: Lazy<ParcelDao> = lazy {
    ParcelDao_Impl(this)
  }

  private val _parcelLocalParamsDao: Lazy<ParcelLocalParamsDao> = lazy {
    ParcelLocalParamsDao_Impl(this)
  }

  private val _checkpointDao: Lazy<CheckpointDao> = lazy {
    CheckpointDao_Impl(this)
  }

  private val _titledCoordinatesDao: Lazy<TitledCoordinatesDao> = lazy {
    TitledCoordinatesDao_Impl(this)
  }

  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _extraTrackNumberDao: Lazy<ExtraTrackNumberDao> = lazy {
    ExtraTrackNumberDao_Impl(this)
  }

  private val _consolidationInfoDao: Lazy<ConsolidationInfoDao> = lazy {
    ConsolidationInfoDao_Impl(this)
  }

  private val _importedAndNotUpdatedParcelIdDao: Lazy<ImportedAndNotUpdatedParcelIdDao> = lazy {
    ImportedAndNotUpdatedParcelIdDao_Impl(this)
  }

  private val _parcelCourierCrossRefDao: Lazy<ParcelCourierCrossRefDao> = lazy {
    ParcelCourierCrossRefDao_Impl(this)
  }

  private val _parcelEventDao: Lazy<ParcelEventDao> = lazy {
    ParcelEventDao_Impl(this)
  }

  private val _courierDao: Lazy<CourierDao> = lazy {
    CourierDao_Impl(this)
  }

  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  private val _languagesDao: Lazy<LanguagesDao> = lazy {
    LanguagesDao_Impl(this)
  }

  private val _shopConnectionDao: Lazy<ShopConnectionDao> = lazy {
    ShopConnectionDao_Impl(this)
  }

  private val _shopSelectionDao: Lazy<ShopSelectionDao> = lazy {
    ShopSelectionDao_Impl(this)
  }

  private val _importOptionParamsDao: Lazy<ImportOptionParamsDao> = lazy {
    ImportOptionParamsDao_Impl(this)
  }

  private val _deprecatedShopImportHistoryDao: Lazy<DeprecatedShopImportHistoryDao> = lazy {
    DeprecatedShopImportHistoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(51, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `parcel` (`parcel_id` INTEGER NOT NULL, `main_courier_id` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT -1, `direction_type` INTEGER NOT NULL, `track_number` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `destination_country_code` TEXT, `last_status` TEXT NOT NULL, `last_status_date_iso` TEXT, `newly` INTEGER NOT NULL, `info_json` TEXT NOT NULL, `barcode_type` TEXT, `created_at_iso` TEXT NOT NULL, `updated_at_iso` TEXT NOT NULL, `started_tracking_at_iso` TEXT NOT NULL, `estimated_delivery_from_iso` TEXT, `estimated_delivery_date_includes_time` INTEGER NOT NULL DEFAULT 0, `estimated_delivery_to_iso` TEXT, `checkpoints_hash` TEXT, `share_link` TEXT, `shop_order_number` TEXT, `waiting_for_last_status` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`parcel_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `parcel_local_params` (`parcel_id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `description` TEXT, `updated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`parcel_id`), FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `checkpoint` (`checkpoint_id` INTEGER NOT NULL, `parcel_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `date_iso` TEXT NOT NULL, `without_date` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`checkpoint_id`), FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `parcel_id` INTEGER NOT NULL, FOREIGN KEY(`parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product` (`product_id` INTEGER PRIMARY KEY AUTOINCREMENT, `shop` TEXT NOT NULL, `image_url` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `url` TEXT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `extra_track_number` (`extra_track_number_id` INTEGER PRIMARY KEY AUTOINCREMENT, `track_number` TEXT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `consolidation_info` (`consolidation_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_parcel_id` INTEGER NOT NULL, `date_iso` TEXT NOT NULL, `track_number` TEXT NOT NULL, FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_consolidation_info_fk_parcel_id` ON `consolidation_info` (`fk_parcel_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `imported_and_not_updated_parcel_id` (`fk_parcel_id` INTEGER NOT NULL, PRIMARY KEY(`fk_parcel_id`), FOREIGN KEY(`fk_parcel_id`) REFERENCES `parcel`(`parcel_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_imported_and_not_updated_parcel_id_fk_parcel_id` ON `imported_and_not_updated_parcel_id` (`fk_parcel_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `parcel_courier_cross_ref` (`parcel_id` INTEGER NOT NULL, `courier_id` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`parcel_id`, `courier_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `parcel_event` (`parcel_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`parcel_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_parcel_event_parcel_id` ON `parcel_event` (`parcel_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `courier` (`courier_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `keywords` TEXT NOT NULL, `logo` TEXT NOT NULL, `logo_big` TEXT NOT NULL, `logo_crc` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `website_link` TEXT NOT NULL, `extra_field_tip` TEXT NOT NULL, PRIMARY KEY(`courier_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `extra_field` (`extra_field_id` INTEGER NOT NULL, `courier_id` INTEGER NOT NULL, `mask` TEXT, `hint` TEXT NOT NULL, `value_key` TEXT NOT NULL, `value_type` INTEGER NOT NULL, `track_number_regex` TEXT, `deletion_regex` TEXT, PRIMARY KEY(`extra_field_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `extra_field_value` (`extra_field_value_id` INTEGER NOT NULL, `extra_field_id` INTEGER NOT NULL, `kkey` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`extra_field_value_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `country` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selected_country_code` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `detected_country_code` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selected_language` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shop_connection` (`shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `last_interaction_with_website_iso` TEXT, PRIMARY KEY(`shop_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shop_selection` (`group_id` INTEGER NOT NULL, `selected_shop_id` INTEGER NOT NULL, PRIMARY KEY(`group_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `import_option_params` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort_value_delta` INTEGER NOT NULL DEFAULT 0, `auto_import_preferred` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_import_option_params_key_type` ON `import_option_params` (`key`, `type`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `import_history_record` (`track_number` TEXT NOT NULL, `fk_import_option_params_id` INTEGER NOT NULL, PRIMARY KEY(`track_number`), FOREIGN KEY(`fk_import_option_params_id`) REFERENCES `import_option_params`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deprecated_shop_import_history_record` (`track_number` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, PRIMARY KEY(`track_number`))")
        connection.execSQL("CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*\n             FROM `consolidation_info`\n        LEFT JOIN `consolidation_info` AS `sibling_info`\n               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`\n              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`\n            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL\n         GROUP BY `consolidation_info`.`consolidation_info_id`")
        connection.execSQL("CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*\n              FROM `parcel`\n         LEFT JOIN `parcel_local_params`\n                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`\n             WHERE `parcel_local_params`.`archived` = 0\n               AND `parcel`.`status` != 1\n               AND `parcel`.`status` != 4")
        connection.execSQL("CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,\n                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n                     CASE\n                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n                     THEN `consolidation_parcel`.`parcel_id`\n                     ELSE `parcel`.`parcel_id`\n                     END AS `main_parcel_id`\n               FROM `parcel`\n          LEFT JOIN `acknowledged_consolidation_info`\n                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n          LEFT JOIN `parcel` AS `consolidation_parcel`\n                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`")
        connection.execSQL("CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n          FROM `parcel`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`")
        connection.execSQL("CREATE VIEW `product_with_main_parcel_id` AS SELECT `product`.*,\n                  CASE\n                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n                  ELSE `product`.`fk_parcel_id`\n                  END AS\n                `main_parcel_id`\n           FROM `product`\n      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`")
        connection.execSQL("CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n               `product_with_main_parcel_id`.`image_url`,\n               `product_with_main_parcel_id`.`name`\n          FROM `product_with_main_parcel_id`\n      GROUP BY `main_parcel_id`")
        connection.execSQL("CREATE VIEW `parcel_search_values` AS SELECT  CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`parcel_id`\n                ELSE `parcel`.`parcel_id`\n                 END\n                  AS `main_parcel_id`,\n\n               `parcel_local_params`.`description`  AS `description_to_check`,\n               `parcel`.`track_number`              AS `track_number_to_check`,\n               `product`.`name`                     AS `product_name_to_check`,\n               `extra_track_number`.`track_number`  AS `extra_track_number_to_check`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                  OR `product_id` IS NOT NULL\n                THEN 1\n                ELSE 0\n                 END\n                  AS `is_packaged_item`,\n\n               `product`.`image_url` AS `image_url`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN CASE\n                     WHEN `consolidation_local_params`.`description` IS NOT NULL\n                      AND `consolidation_local_params`.`description` != ''\n                     THEN `consolidation_local_params`.`description`\n                     WHEN `product`.`name` IS NOT NULL\n                     THEN `product`.`name`\n                     WHEN `consolidation`.`track_number` IS NOT NULL\n                     THEN `consolidation`.`track_number`\n                      END\n                ELSE\n                     CASE\n                     WHEN `parcel_local_params`.`description` IS NOT NULL\n                      AND `parcel_local_params`.`description` != ''\n                     THEN `parcel_local_params`.`description`\n                     WHEN `product`.`name` IS NOT NULL\n                      AND `product`.`name` != ''\n                     THEN `product`.`name`\n                     ELSE `parcel`.`track_number`\n                      END\n                 END\n                  AS `title`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation_local_params`.`updated`\n                ELSE `parcel_local_params`.`updated`\n                 END\n                  AS `main_parcel_updated`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`last_status`\n                ELSE `parcel`.`last_status`\n                 END\n                  AS `main_parcel_last_status`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation_local_params`.`archived`\n                ELSE `parcel_local_params`.`archived`\n                 END\n                  AS `main_parcel_archived`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`status`\n                ELSE `parcel`.`status`\n                 END\n                  AS `main_parcel_status`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`direction_type`\n                ELSE `parcel`.`direction_type`\n                 END\n                  AS `main_parcel_direction_type`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_from_iso`\n                ELSE `parcel`.`estimated_delivery_from_iso`\n                 END\n                  AS `main_parcel_estimated_delivery_from_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_to_iso`\n                ELSE `parcel`.`estimated_delivery_to_iso`\n                 END\n                  AS `main_parcel_estimated_delivery_to_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_date_includes_time`\n                ELSE `parcel`.`estimated_delivery_date_includes_time`\n                 END\n                  AS `main_parcel_estimated_delivery_date_includes_time`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`last_status_date_iso`\n                ELSE `parcel`.`last_status_date_iso`\n                 END\n                  AS `main_parcel_last_status_date_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`started_tracking_at_iso`\n                ELSE `parcel`.`started_tracking_at_iso`\n                 END\n                  AS `main_parcel_started_tracking_at_iso`\n\n          FROM `parcel`\n     LEFT JOIN `parcel_local_params`\n            ON `parcel_local_params`.`parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `product`\n            ON `product`.`fk_parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`fk_parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `parcel` AS `consolidation`\n            ON `consolidation`.`track_number` == `acknowledged_consolidation_info`.`track_number`\n     LEFT JOIN `parcel_local_params` AS `consolidation_local_params`\n            ON `consolidation_local_params`.`parcel_id` == `consolidation`.`parcel_id`\n     LEFT JOIN `extra_track_number`\n            ON `extra_track_number`.`fk_parcel_id` == `parcel`.`parcel_id`")
        connection.execSQL("CREATE VIEW `added_acknowledged_consolidation_info` AS SELECT `acknowledged_consolidation_info`.*,\n               `parcel`.`parcel_id` AS `consolidation_parcel_id`\n          FROM `acknowledged_consolidation_info`\n     LEFT JOIN `parcel`\n            ON `parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`\n         WHERE `parcel_id` IS NOT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `parcel`")
        connection.execSQL("DROP TABLE IF EXISTS `parcel_local_params`")
        connection.execSQL("DROP TABLE IF EXISTS `checkpoint`")
        connection.execSQL("DROP TABLE IF EXISTS `routes`")
        connection.execSQL("DROP TABLE IF EXISTS `product`")
        connection.execSQL("DROP TABLE IF EXISTS `extra_track_number`")
        connection.execSQL("DROP TABLE IF EXISTS `consolidation_info`")
        connection.execSQL("DROP TABLE IF EXISTS `imported_and_not_updated_parcel_id`")
        connection.execSQL("DROP TABLE IF EXISTS `parcel_courier_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `parcel_event`")
        connection.execSQL("DROP TABLE IF EXISTS `courier`")
        connection.execSQL("DROP TABLE IF EXISTS `extra_field`")
        connection.execSQL("DROP TABLE IF EXISTS `extra_field_value`")
        connection.execSQL("DROP TABLE IF EXISTS `country`")
        connection.execSQL("DROP TABLE IF EXISTS `selected_country_code`")
        connection.execSQL("DROP TABLE IF EXISTS `detected_country_code`")
        connection.execSQL("DROP TABLE IF EXISTS `languages`")
        connection.execSQL("DROP TABLE IF EXISTS `selected_language`")
        connection.execSQL("DROP TABLE IF EXISTS `shop_connection`")
        connection.execSQL("DROP TABLE IF EXISTS `shop_selection`")
        connection.execSQL("DROP TABLE IF EXISTS `import_option_params`")
        connection.execSQL("DROP TABLE IF EXISTS `import_history_record`")
        connection.execSQL("DROP TABLE IF EXISTS `deprecated_shop_import_history_record`")
        connection.execSQL("DROP VIEW IF EXISTS `acknowledged_consolidation_info`")
        connection.execSQL("DROP VIEW IF EXISTS `updatable_parcel`")
        connection.execSQL("DROP VIEW IF EXISTS `parcel_with_consolidation`")
        connection.execSQL("DROP VIEW IF EXISTS `parcel_id_with_consolidated_parcel_id`")
        connection.execSQL("DROP VIEW IF EXISTS `product_with_main_parcel_id`")
        connection.execSQL("DROP VIEW IF EXISTS `first_product`")
        connection.execSQL("DROP VIEW IF EXISTS `parcel_search_values`")
        connection.execSQL("DROP VIEW IF EXISTS `added_acknowledged_consolidation_info`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsParcel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParcel.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("main_courier_id", TableInfo.Column("main_courier_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("direction_type", TableInfo.Column("direction_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("track_number", TableInfo.Column("track_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("origin", TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("destination", TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("destination_country_code", TableInfo.Column("destination_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("last_status", TableInfo.Column("last_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("last_status_date_iso", TableInfo.Column("last_status_date_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("newly", TableInfo.Column("newly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("info_json", TableInfo.Column("info_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("barcode_type", TableInfo.Column("barcode_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("created_at_iso", TableInfo.Column("created_at_iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("updated_at_iso", TableInfo.Column("updated_at_iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("started_tracking_at_iso", TableInfo.Column("started_tracking_at_iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("estimated_delivery_from_iso", TableInfo.Column("estimated_delivery_from_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("estimated_delivery_date_includes_time", TableInfo.Column("estimated_delivery_date_includes_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("estimated_delivery_to_iso", TableInfo.Column("estimated_delivery_to_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("checkpoints_hash", TableInfo.Column("checkpoints_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("share_link", TableInfo.Column("share_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("shop_order_number", TableInfo.Column("shop_order_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcel.put("waiting_for_last_status", TableInfo.Column("waiting_for_last_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParcel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParcel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParcel: TableInfo = TableInfo("parcel", _columnsParcel, _foreignKeysParcel, _indicesParcel)
        val _existingParcel: TableInfo = TableInfo.read(connection, "parcel")
        if (!_infoParcel.equals(_existingParcel)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel.
          | Expected:
          |""".trimMargin() + _infoParcel + """
          |
          | Found:
          |""".trimMargin() + _existingParcel)
        }
        val _columnsParcelLocalParams: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParcelLocalParams.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelLocalParams.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelLocalParams.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelLocalParams.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParcelLocalParams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysParcelLocalParams.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("parcel_id"), listOf("parcel_id")))
        val _indicesParcelLocalParams: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParcelLocalParams: TableInfo = TableInfo("parcel_local_params", _columnsParcelLocalParams, _foreignKeysParcelLocalParams, _indicesParcelLocalParams)
        val _existingParcelLocalParams: TableInfo = TableInfo.read(connection, "parcel_local_params")
        if (!_infoParcelLocalParams.equals(_existingParcelLocalParams)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_local_params.
          | Expected:
          |""".trimMargin() + _infoParcelLocalParams + """
          |
          | Found:
          |""".trimMargin() + _existingParcelLocalParams)
        }
        val _columnsCheckpoint: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCheckpoint.put("checkpoint_id", TableInfo.Column("checkpoint_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("date_iso", TableInfo.Column("date_iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckpoint.put("without_date", TableInfo.Column("without_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckpoint: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCheckpoint.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("parcel_id"), listOf("parcel_id")))
        val _indicesCheckpoint: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCheckpoint: TableInfo = TableInfo("checkpoint", _columnsCheckpoint, _foreignKeysCheckpoint, _indicesCheckpoint)
        val _existingCheckpoint: TableInfo = TableInfo.read(connection, "checkpoint")
        if (!_infoCheckpoint.equals(_existingCheckpoint)) {
          return RoomOpenDelegate.ValidationResult(false, """checkpoint.
          | Expected:
          |""".trimMargin() + _infoCheckpoint + """
          |
          | Found:
          |""".trimMargin() + _existingCheckpoint)
        }
        val _columnsRoutes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRoutes.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoutes.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoutes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRoutes.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("parcel_id"), listOf("parcel_id")))
        val _indicesRoutes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoutes: TableInfo = TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes)
        val _existingRoutes: TableInfo = TableInfo.read(connection, "routes")
        if (!_infoRoutes.equals(_existingRoutes)) {
          return RoomOpenDelegate.ValidationResult(false, """routes.
          | Expected:
          |""".trimMargin() + _infoRoutes + """
          |
          | Found:
          |""".trimMargin() + _existingRoutes)
        }
        val _columnsProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProduct.put("product_id", TableInfo.Column("product_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("shop", TableInfo.Column("shop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("fk_parcel_id", TableInfo.Column("fk_parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProduct: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysProduct.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("fk_parcel_id"), listOf("parcel_id")))
        val _indicesProduct: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProduct: TableInfo = TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct)
        val _existingProduct: TableInfo = TableInfo.read(connection, "product")
        if (!_infoProduct.equals(_existingProduct)) {
          return RoomOpenDelegate.ValidationResult(false, """product.
          | Expected:
          |""".trimMargin() + _infoProduct + """
          |
          | Found:
          |""".trimMargin() + _existingProduct)
        }
        val _columnsExtraTrackNumber: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExtraTrackNumber.put("extra_track_number_id", TableInfo.Column("extra_track_number_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraTrackNumber.put("track_number", TableInfo.Column("track_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraTrackNumber.put("fk_parcel_id", TableInfo.Column("fk_parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExtraTrackNumber: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysExtraTrackNumber.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("fk_parcel_id"), listOf("parcel_id")))
        val _indicesExtraTrackNumber: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExtraTrackNumber: TableInfo = TableInfo("extra_track_number", _columnsExtraTrackNumber, _foreignKeysExtraTrackNumber, _indicesExtraTrackNumber)
        val _existingExtraTrackNumber: TableInfo = TableInfo.read(connection, "extra_track_number")
        if (!_infoExtraTrackNumber.equals(_existingExtraTrackNumber)) {
          return RoomOpenDelegate.ValidationResult(false, """extra_track_number.
          | Expected:
          |""".trimMargin() + _infoExtraTrackNumber + """
          |
          | Found:
          |""".trimMargin() + _existingExtraTrackNumber)
        }
        val _columnsConsolidationInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsolidationInfo.put("consolidation_info_id", TableInfo.Column("consolidation_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsolidationInfo.put("fk_parcel_id", TableInfo.Column("fk_parcel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsolidationInfo.put("date_iso", TableInfo.Column("date_iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConsolidationInfo.put("track_number", TableInfo.Column("track_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConsolidationInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysConsolidationInfo.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("fk_parcel_id"), listOf("parcel_id")))
        val _indicesConsolidationInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesConsolidationInfo.add(TableInfo.Index("index_consolidation_info_fk_parcel_id", true, listOf("fk_parcel_id"), listOf("ASC")))
        val _infoConsolidationInfo: TableInfo = TableInfo("consolidation_info", _columnsConsolidationInfo, _foreignKeysConsolidationInfo, _indicesConsolidationInfo)
        val _existingConsolidationInfo: TableInfo = TableInfo.read(connection, "consolidation_info")
        if (!_infoConsolidationInfo.equals(_existingConsolidationInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """consolidation_info.
          | Expected:
          |""".trimMargin() + _infoConsolidationInfo + """
          |
          | Found:
          |""".trimMargin() + _existingConsolidationInfo)
        }
        val _columnsImportedAndNotUpdatedParcelId: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsImportedAndNotUpdatedParcelId.put("fk_parcel_id", TableInfo.Column("fk_parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImportedAndNotUpdatedParcelId: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysImportedAndNotUpdatedParcelId.add(TableInfo.ForeignKey("parcel", "CASCADE", "NO ACTION", listOf("fk_parcel_id"), listOf("parcel_id")))
        val _indicesImportedAndNotUpdatedParcelId: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesImportedAndNotUpdatedParcelId.add(TableInfo.Index("index_imported_and_not_updated_parcel_id_fk_parcel_id", true, listOf("fk_parcel_id"), listOf("ASC")))
        val _infoImportedAndNotUpdatedParcelId: TableInfo = TableInfo("imported_and_not_updated_parcel_id", _columnsImportedAndNotUpdatedParcelId, _foreignKeysImportedAndNotUpdatedParcelId, _indicesImportedAndNotUpdatedParcelId)
        val _existingImportedAndNotUpdatedParcelId: TableInfo = TableInfo.read(connection, "imported_and_not_updated_parcel_id")
        if (!_infoImportedAndNotUpdatedParcelId.equals(_existingImportedAndNotUpdatedParcelId)) {
          return RoomOpenDelegate.ValidationResult(false, """imported_and_not_updated_parcel_id.
          | Expected:
          |""".trimMargin() + _infoImportedAndNotUpdatedParcelId + """
          |
          | Found:
          |""".trimMargin() + _existingImportedAndNotUpdatedParcelId)
        }
        val _columnsParcelCourierCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParcelCourierCrossRef.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelCourierCrossRef.put("courier_id", TableInfo.Column("courier_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelCourierCrossRef.put("ordinal", TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParcelCourierCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParcelCourierCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParcelCourierCrossRef: TableInfo = TableInfo("parcel_courier_cross_ref", _columnsParcelCourierCrossRef, _foreignKeysParcelCourierCrossRef, _indicesParcelCourierCrossRef)
        val _existingParcelCourierCrossRef: TableInfo = TableInfo.read(connection, "parcel_courier_cross_ref")
        if (!_infoParcelCourierCrossRef.equals(_existingParcelCourierCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_courier_cross_ref.
          | Expected:
          |""".trimMargin() + _infoParcelCourierCrossRef + """
          |
          | Found:
          |""".trimMargin() + _existingParcelCourierCrossRef)
        }
        val _columnsParcelEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParcelEvent.put("parcel_id", TableInfo.Column("parcel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelEvent.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParcelEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParcelEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesParcelEvent.add(TableInfo.Index("index_parcel_event_parcel_id", true, listOf("parcel_id"), listOf("ASC")))
        val _infoParcelEvent: TableInfo = TableInfo("parcel_event", _columnsParcelEvent, _foreignKeysParcelEvent, _indicesParcelEvent)
        val _existingParcelEvent: TableInfo = TableInfo.read(connection, "parcel_event")
        if (!_infoParcelEvent.equals(_existingParcelEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_event.
          | Expected:
          |""".trimMargin() + _infoParcelEvent + """
          |
          | Found:
          |""".trimMargin() + _existingParcelEvent)
        }
        val _columnsCourier: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCourier.put("courier_id", TableInfo.Column("courier_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("keywords", TableInfo.Column("keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("logo_big", TableInfo.Column("logo_big", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("logo_crc", TableInfo.Column("logo_crc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("website_link", TableInfo.Column("website_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourier.put("extra_field_tip", TableInfo.Column("extra_field_tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCourier: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCourier: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCourier: TableInfo = TableInfo("courier", _columnsCourier, _foreignKeysCourier, _indicesCourier)
        val _existingCourier: TableInfo = TableInfo.read(connection, "courier")
        if (!_infoCourier.equals(_existingCourier)) {
          return RoomOpenDelegate.ValidationResult(false, """courier.
          | Expected:
          |""".trimMargin() + _infoCourier + """
          |
          | Found:
          |""".trimMargin() + _existingCourier)
        }
        val _columnsExtraField: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExtraField.put("extra_field_id", TableInfo.Column("extra_field_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("courier_id", TableInfo.Column("courier_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("mask", TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("hint", TableInfo.Column("hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("value_key", TableInfo.Column("value_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("value_type", TableInfo.Column("value_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("track_number_regex", TableInfo.Column("track_number_regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraField.put("deletion_regex", TableInfo.Column("deletion_regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExtraField: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExtraField: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExtraField: TableInfo = TableInfo("extra_field", _columnsExtraField, _foreignKeysExtraField, _indicesExtraField)
        val _existingExtraField: TableInfo = TableInfo.read(connection, "extra_field")
        if (!_infoExtraField.equals(_existingExtraField)) {
          return RoomOpenDelegate.ValidationResult(false, """extra_field.
          | Expected:
          |""".trimMargin() + _infoExtraField + """
          |
          | Found:
          |""".trimMargin() + _existingExtraField)
        }
        val _columnsExtraFieldValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExtraFieldValue.put("extra_field_value_id", TableInfo.Column("extra_field_value_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraFieldValue.put("extra_field_id", TableInfo.Column("extra_field_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraFieldValue.put("kkey", TableInfo.Column("kkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExtraFieldValue.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExtraFieldValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExtraFieldValue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExtraFieldValue: TableInfo = TableInfo("extra_field_value", _columnsExtraFieldValue, _foreignKeysExtraFieldValue, _indicesExtraFieldValue)
        val _existingExtraFieldValue: TableInfo = TableInfo.read(connection, "extra_field_value")
        if (!_infoExtraFieldValue.equals(_existingExtraFieldValue)) {
          return RoomOpenDelegate.ValidationResult(false, """extra_field_value.
          | Expected:
          |""".trimMargin() + _infoExtraFieldValue + """
          |
          | Found:
          |""".trimMargin() + _existingExtraFieldValue)
        }
        val _columnsCountry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCountry.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCountry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCountry: TableInfo = TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry)
        val _existingCountry: TableInfo = TableInfo.read(connection, "country")
        if (!_infoCountry.equals(_existingCountry)) {
          return RoomOpenDelegate.ValidationResult(false, """country.
          | Expected:
          |""".trimMargin() + _infoCountry + """
          |
          | Found:
          |""".trimMargin() + _existingCountry)
        }
        val _columnsSelectedCountryCode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedCountryCode.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedCountryCode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectedCountryCode: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedCountryCode: TableInfo = TableInfo("selected_country_code", _columnsSelectedCountryCode, _foreignKeysSelectedCountryCode, _indicesSelectedCountryCode)
        val _existingSelectedCountryCode: TableInfo = TableInfo.read(connection, "selected_country_code")
        if (!_infoSelectedCountryCode.equals(_existingSelectedCountryCode)) {
          return RoomOpenDelegate.ValidationResult(false, """selected_country_code.
          | Expected:
          |""".trimMargin() + _infoSelectedCountryCode + """
          |
          | Found:
          |""".trimMargin() + _existingSelectedCountryCode)
        }
        val _columnsDetectedCountryCode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDetectedCountryCode.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDetectedCountryCode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDetectedCountryCode: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDetectedCountryCode: TableInfo = TableInfo("detected_country_code", _columnsDetectedCountryCode, _foreignKeysDetectedCountryCode, _indicesDetectedCountryCode)
        val _existingDetectedCountryCode: TableInfo = TableInfo.read(connection, "detected_country_code")
        if (!_infoDetectedCountryCode.equals(_existingDetectedCountryCode)) {
          return RoomOpenDelegate.ValidationResult(false, """detected_country_code.
          | Expected:
          |""".trimMargin() + _infoDetectedCountryCode + """
          |
          | Found:
          |""".trimMargin() + _existingDetectedCountryCode)
        }
        val _columnsLanguages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLanguages.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguages.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLanguages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLanguages: TableInfo = TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages)
        val _existingLanguages: TableInfo = TableInfo.read(connection, "languages")
        if (!_infoLanguages.equals(_existingLanguages)) {
          return RoomOpenDelegate.ValidationResult(false, """languages.
          | Expected:
          |""".trimMargin() + _infoLanguages + """
          |
          | Found:
          |""".trimMargin() + _existingLanguages)
        }
        val _columnsSelectedLanguage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedLanguage.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedLanguage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectedLanguage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedLanguage: TableInfo = TableInfo("selected_language", _columnsSelectedLanguage, _foreignKeysSelectedLanguage, _indicesSelectedLanguage)
        val _existingSelectedLanguage: TableInfo = TableInfo.read(connection, "selected_language")
        if (!_infoSelectedLanguage.equals(_existingSelectedLanguage)) {
          return RoomOpenDelegate.ValidationResult(false, """selected_language.
          | Expected:
          |""".trimMargin() + _infoSelectedLanguage + """
          |
          | Found:
          |""".trimMargin() + _existingSelectedLanguage)
        }
        val _columnsShopConnection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShopConnection.put("shop_id", TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopConnection.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopConnection.put("last_interaction_with_website_iso", TableInfo.Column("last_interaction_with_website_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShopConnection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShopConnection: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShopConnection: TableInfo = TableInfo("shop_connection", _columnsShopConnection, _foreignKeysShopConnection, _indicesShopConnection)
        val _existingShopConnection: TableInfo = TableInfo.read(connection, "shop_connection")
        if (!_infoShopConnection.equals(_existingShopConnection)) {
          return RoomOpenDelegate.ValidationResult(false, """shop_connection.
          | Expected:
          |""".trimMargin() + _infoShopConnection + """
          |
          | Found:
          |""".trimMargin() + _existingShopConnection)
        }
        val _columnsShopSelection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShopSelection.put("group_id", TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopSelection.put("selected_shop_id", TableInfo.Column("selected_shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShopSelection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShopSelection: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShopSelection: TableInfo = TableInfo("shop_selection", _columnsShopSelection, _foreignKeysShopSelection, _indicesShopSelection)
        val _existingShopSelection: TableInfo = TableInfo.read(connection, "shop_selection")
        if (!_infoShopSelection.equals(_existingShopSelection)) {
          return RoomOpenDelegate.ValidationResult(false, """shop_selection.
          | Expected:
          |""".trimMargin() + _infoShopSelection + """
          |
          | Found:
          |""".trimMargin() + _existingShopSelection)
        }
        val _columnsImportOptionParams: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsImportOptionParams.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImportOptionParams.put("key", TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImportOptionParams.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImportOptionParams.put("sort_value_delta", TableInfo.Column("sort_value_delta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImportOptionParams.put("auto_import_preferred", TableInfo.Column("auto_import_preferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImportOptionParams: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesImportOptionParams: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesImportOptionParams.add(TableInfo.Index("index_import_option_params_key_type", true, listOf("key", "type"), listOf("ASC", "ASC")))
        val _infoImportOptionParams: TableInfo = TableInfo("import_option_params", _columnsImportOptionParams, _foreignKeysImportOptionParams, _indicesImportOptionParams)
        val _existingImportOptionParams: TableInfo = TableInfo.read(connection, "import_option_params")
        if (!_infoImportOptionParams.equals(_existingImportOptionParams)) {
          return RoomOpenDelegate.ValidationResult(false, """import_option_params.
          | Expected:
          |""".trimMargin() + _infoImportOptionParams + """
          |
          | Found:
          |""".trimMargin() + _existingImportOptionParams)
        }
        val _columnsImportHistoryRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsImportHistoryRecord.put("track_number", TableInfo.Column("track_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImportHistoryRecord.put("fk_import_option_params_id", TableInfo.Column("fk_import_option_params_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImportHistoryRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysImportHistoryRecord.add(TableInfo.ForeignKey("import_option_params", "CASCADE", "NO ACTION", listOf("fk_import_option_params_id"), listOf("_id")))
        val _indicesImportHistoryRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoImportHistoryRecord: TableInfo = TableInfo("import_history_record", _columnsImportHistoryRecord, _foreignKeysImportHistoryRecord, _indicesImportHistoryRecord)
        val _existingImportHistoryRecord: TableInfo = TableInfo.read(connection, "import_history_record")
        if (!_infoImportHistoryRecord.equals(_existingImportHistoryRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """import_history_record.
          | Expected:
          |""".trimMargin() + _infoImportHistoryRecord + """
          |
          | Found:
          |""".trimMargin() + _existingImportHistoryRecord)
        }
        val _columnsDeprecatedShopImportHistoryRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeprecatedShopImportHistoryRecord.put("track_number", TableInfo.Column("track_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeprecatedShopImportHistoryRecord.put("shop_id", TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeprecatedShopImportHistoryRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeprecatedShopImportHistoryRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeprecatedShopImportHistoryRecord: TableInfo = TableInfo("deprecated_shop_import_history_record", _columnsDeprecatedShopImportHistoryRecord, _foreignKeysDeprecatedShopImportHistoryRecord, _indicesDeprecatedShopImportHistoryRecord)
        val _existingDeprecatedShopImportHistoryRecord: TableInfo = TableInfo.read(connection, "deprecated_shop_import_history_record")
        if (!_infoDeprecatedShopImportHistoryRecord.equals(_existingDeprecatedShopImportHistoryRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """deprecated_shop_import_history_record.
          | Expected:
          |""".trimMargin() + _infoDeprecatedShopImportHistoryRecord + """
          |
          | Found:
          |""".trimMargin() + _existingDeprecatedShopImportHistoryRecord)
        }
        val _infoAcknowledgedConsolidationInfo: ViewInfo = ViewInfo("acknowledged_consolidation_info", "CREATE VIEW `acknowledged_consolidation_info` AS SELECT `consolidation_info`.*\n             FROM `consolidation_info`\n        LEFT JOIN `consolidation_info` AS `sibling_info`\n               ON `consolidation_info`.`track_number` = `sibling_info`.`track_number`\n              AND `consolidation_info`.`fk_parcel_id` != `sibling_info`.`fk_parcel_id`\n            WHERE `sibling_info`.`consolidation_info_id` IS NOT NULL\n         GROUP BY `consolidation_info`.`consolidation_info_id`")
        val _existingAcknowledgedConsolidationInfo: ViewInfo = ViewInfo.read(connection, "acknowledged_consolidation_info")
        if (!_infoAcknowledgedConsolidationInfo.equals(_existingAcknowledgedConsolidationInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """acknowledged_consolidation_info.
          | Expected:
          |""".trimMargin() + _infoAcknowledgedConsolidationInfo + """
          |
          | Found:
          |""".trimMargin() + _existingAcknowledgedConsolidationInfo)
        }
        val _infoUpdatableParcel: ViewInfo = ViewInfo("updatable_parcel", "CREATE VIEW `updatable_parcel` AS SELECT `parcel`.*\n              FROM `parcel`\n         LEFT JOIN `parcel_local_params`\n                ON `parcel_local_params`.`parcel_id` = `parcel`.`parcel_id`\n             WHERE `parcel_local_params`.`archived` = 0\n               AND `parcel`.`status` != 1\n               AND `parcel`.`status` != 4")
        val _existingUpdatableParcel: ViewInfo = ViewInfo.read(connection, "updatable_parcel")
        if (!_infoUpdatableParcel.equals(_existingUpdatableParcel)) {
          return RoomOpenDelegate.ValidationResult(false, """updatable_parcel.
          | Expected:
          |""".trimMargin() + _infoUpdatableParcel + """
          |
          | Found:
          |""".trimMargin() + _existingUpdatableParcel)
        }
        val _infoParcelWithConsolidation: ViewInfo = ViewInfo("parcel_with_consolidation", "CREATE VIEW `parcel_with_consolidation` AS SELECT `parcel`.*,\n                    `acknowledged_consolidation_info`.`date_iso` AS `consolidation_date_iso`,\n                    `acknowledged_consolidation_info`.`track_number` AS `consolidation_track_number`,\n                    `consolidation_parcel`.`parcel_id` AS `consolidation_parcel_id`,\n                     CASE\n                     WHEN `consolidation_parcel`.`parcel_id` IS NOT NULL\n                     THEN `consolidation_parcel`.`parcel_id`\n                     ELSE `parcel`.`parcel_id`\n                     END AS `main_parcel_id`\n               FROM `parcel`\n          LEFT JOIN `acknowledged_consolidation_info`\n                 ON `acknowledged_consolidation_info`.`fk_parcel_id` = `parcel`.`parcel_id`\n          LEFT JOIN `parcel` AS `consolidation_parcel`\n                 ON `consolidation_parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`")
        val _existingParcelWithConsolidation: ViewInfo = ViewInfo.read(connection, "parcel_with_consolidation")
        if (!_infoParcelWithConsolidation.equals(_existingParcelWithConsolidation)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_with_consolidation.
          | Expected:
          |""".trimMargin() + _infoParcelWithConsolidation + """
          |
          | Found:
          |""".trimMargin() + _existingParcelWithConsolidation)
        }
        val _infoParcelIdWithConsolidatedParcelId: ViewInfo = ViewInfo("parcel_id_with_consolidated_parcel_id", "CREATE VIEW `parcel_id_with_consolidated_parcel_id` AS SELECT `parcel`.`parcel_id`,\n               `acknowledged_consolidation_info`.`fk_parcel_id` AS `consolidated_parcel_id`\n          FROM `parcel`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`track_number`=`parcel`.`track_number`")
        val _existingParcelIdWithConsolidatedParcelId: ViewInfo = ViewInfo.read(connection, "parcel_id_with_consolidated_parcel_id")
        if (!_infoParcelIdWithConsolidatedParcelId.equals(_existingParcelIdWithConsolidatedParcelId)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_id_with_consolidated_parcel_id.
          | Expected:
          |""".trimMargin() + _infoParcelIdWithConsolidatedParcelId + """
          |
          | Found:
          |""".trimMargin() + _existingParcelIdWithConsolidatedParcelId)
        }
        val _infoProductWithMainParcelId: ViewInfo = ViewInfo("product_with_main_parcel_id", "CREATE VIEW `product_with_main_parcel_id` AS SELECT `product`.*,\n                  CASE\n                  WHEN `parcel_id_with_consolidated_parcel_id`.`parcel_id` IS NOT NULL\n                  THEN `parcel_id_with_consolidated_parcel_id`.`parcel_id`\n                  ELSE `product`.`fk_parcel_id`\n                  END AS\n                `main_parcel_id`\n           FROM `product`\n      LEFT JOIN `parcel_id_with_consolidated_parcel_id`\n             ON `parcel_id_with_consolidated_parcel_id`.`consolidated_parcel_id`=`product`.`fk_parcel_id`")
        val _existingProductWithMainParcelId: ViewInfo = ViewInfo.read(connection, "product_with_main_parcel_id")
        if (!_infoProductWithMainParcelId.equals(_existingProductWithMainParcelId)) {
          return RoomOpenDelegate.ValidationResult(false, """product_with_main_parcel_id.
          | Expected:
          |""".trimMargin() + _infoProductWithMainParcelId + """
          |
          | Found:
          |""".trimMargin() + _existingProductWithMainParcelId)
        }
        val _infoFirstProduct: ViewInfo = ViewInfo("first_product", "CREATE VIEW `first_product` AS SELECT `product_with_main_parcel_id`.`main_parcel_id`,\n               `product_with_main_parcel_id`.`image_url`,\n               `product_with_main_parcel_id`.`name`\n          FROM `product_with_main_parcel_id`\n      GROUP BY `main_parcel_id`")
        val _existingFirstProduct: ViewInfo = ViewInfo.read(connection, "first_product")
        if (!_infoFirstProduct.equals(_existingFirstProduct)) {
          return RoomOpenDelegate.ValidationResult(false, """first_product.
          | Expected:
          |""".trimMargin() + _infoFirstProduct + """
          |
          | Found:
          |""".trimMargin() + _existingFirstProduct)
        }
        val _infoParcelSearchValues: ViewInfo = ViewInfo("parcel_search_values", "CREATE VIEW `parcel_search_values` AS SELECT  CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`parcel_id`\n                ELSE `parcel`.`parcel_id`\n                 END\n                  AS `main_parcel_id`,\n\n               `parcel_local_params`.`description`  AS `description_to_check`,\n               `parcel`.`track_number`              AS `track_number_to_check`,\n               `product`.`name`                     AS `product_name_to_check`,\n               `extra_track_number`.`track_number`  AS `extra_track_number_to_check`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                  OR `product_id` IS NOT NULL\n                THEN 1\n                ELSE 0\n                 END\n                  AS `is_packaged_item`,\n\n               `product`.`image_url` AS `image_url`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN CASE\n                     WHEN `consolidation_local_params`.`description` IS NOT NULL\n                      AND `consolidation_local_params`.`description` != ''\n                     THEN `consolidation_local_params`.`description`\n                     WHEN `product`.`name` IS NOT NULL\n                     THEN `product`.`name`\n                     WHEN `consolidation`.`track_number` IS NOT NULL\n                     THEN `consolidation`.`track_number`\n                      END\n                ELSE\n                     CASE\n                     WHEN `parcel_local_params`.`description` IS NOT NULL\n                      AND `parcel_local_params`.`description` != ''\n                     THEN `parcel_local_params`.`description`\n                     WHEN `product`.`name` IS NOT NULL\n                      AND `product`.`name` != ''\n                     THEN `product`.`name`\n                     ELSE `parcel`.`track_number`\n                      END\n                 END\n                  AS `title`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation_local_params`.`updated`\n                ELSE `parcel_local_params`.`updated`\n                 END\n                  AS `main_parcel_updated`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`last_status`\n                ELSE `parcel`.`last_status`\n                 END\n                  AS `main_parcel_last_status`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation_local_params`.`archived`\n                ELSE `parcel_local_params`.`archived`\n                 END\n                  AS `main_parcel_archived`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`status`\n                ELSE `parcel`.`status`\n                 END\n                  AS `main_parcel_status`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`direction_type`\n                ELSE `parcel`.`direction_type`\n                 END\n                  AS `main_parcel_direction_type`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_from_iso`\n                ELSE `parcel`.`estimated_delivery_from_iso`\n                 END\n                  AS `main_parcel_estimated_delivery_from_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_to_iso`\n                ELSE `parcel`.`estimated_delivery_to_iso`\n                 END\n                  AS `main_parcel_estimated_delivery_to_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`estimated_delivery_date_includes_time`\n                ELSE `parcel`.`estimated_delivery_date_includes_time`\n                 END\n                  AS `main_parcel_estimated_delivery_date_includes_time`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`last_status_date_iso`\n                ELSE `parcel`.`last_status_date_iso`\n                 END\n                  AS `main_parcel_last_status_date_iso`,\n\n                CASE\n                WHEN `consolidation`.`parcel_id` IS NOT NULL\n                THEN `consolidation`.`started_tracking_at_iso`\n                ELSE `parcel`.`started_tracking_at_iso`\n                 END\n                  AS `main_parcel_started_tracking_at_iso`\n\n          FROM `parcel`\n     LEFT JOIN `parcel_local_params`\n            ON `parcel_local_params`.`parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `product`\n            ON `product`.`fk_parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `acknowledged_consolidation_info`\n            ON `acknowledged_consolidation_info`.`fk_parcel_id` == `parcel`.`parcel_id`\n     LEFT JOIN `parcel` AS `consolidation`\n            ON `consolidation`.`track_number` == `acknowledged_consolidation_info`.`track_number`\n     LEFT JOIN `parcel_local_params` AS `consolidation_local_params`\n            ON `consolidation_local_params`.`parcel_id` == `consolidation`.`parcel_id`\n     LEFT JOIN `extra_track_number`\n            ON `extra_track_number`.`fk_parcel_id` == `parcel`.`parcel_id`")
        val _existingParcelSearchValues: ViewInfo = ViewInfo.read(connection, "parcel_search_values")
        if (!_infoParcelSearchValues.equals(_existingParcelSearchValues)) {
          return RoomOpenDelegate.ValidationResult(false, """parcel_search_values.
          | Expected:
          |""".trimMargin() + _infoParcelSearchValues + """
          |
          | Found:
          |""".trimMargin() + _existingParcelSearchValues)
        }
        val _infoAddedAcknowledgedConsolidationInfo: ViewInfo = ViewInfo("added_acknowledged_consolidation_info", "CREATE VIEW `added_acknowledged_consolidation_info` AS SELECT `acknowledged_consolidation_info`.*,\n               `parcel`.`parcel_id` AS `consolidation_parcel_id`\n          FROM `acknowledged_consolidation_info`\n     LEFT JOIN `parcel`\n            ON `parcel`.`track_number` = `acknowledged_consolidation_info`.`track_number`\n         WHERE `parcel_id` IS NOT NULL")
        val _existingAddedAcknowledgedConsolidationInfo: ViewInfo = ViewInfo.read(connection, "added_acknowledged_consolidation_info")
        if (!_infoAddedAcknowledgedConsolidationInfo.equals(_existingAddedAcknowledgedConsolidationInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """added_acknowledged_consolidation_info.
          | Expected:
          |""".trimMargin() + _infoAddedAcknowledgedConsolidationInfo + """
          |
          | Found:
          |""".trimMargin() + _existingAddedAcknowledgedConsolidationInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    val _tablesAcknowledgedConsolidationInfo: MutableSet<String> = mutableSetOf()
    _tablesAcknowledgedConsolidationInfo.add("consolidation_info")
    _viewTables.put("acknowledged_consolidation_info", _tablesAcknowledgedConsolidationInfo)
    val _tablesUpdatableParcel: MutableSet<String> = mutableSetOf()
    _tablesUpdatableParcel.add("parcel")
    _tablesUpdatableParcel.add("parcel_local_params")
    _viewTables.put("updatable_parcel", _tablesUpdatableParcel)
    val _tablesParcelWithConsolidation: MutableSet<String> = mutableSetOf()
    _tablesParcelWithConsolidation.add("parcel")
    _tablesParcelWithConsolidation.add("consolidation_info")
    _viewTables.put("parcel_with_consolidation", _tablesParcelWithConsolidation)
    val _tablesParcelIdWithConsolidatedParcelId: MutableSet<String> = mutableSetOf()
    _tablesParcelIdWithConsolidatedParcelId.add("parcel")
    _tablesParcelIdWithConsolidatedParcelId.add("consolidation_info")
    _viewTables.put("parcel_id_with_consolidated_parcel_id", _tablesParcelIdWithConsolidatedParcelId)
    val _tablesProductWithMainParcelId: MutableSet<String> = mutableSetOf()
    _tablesProductWithMainParcelId.add("product")
    _tablesProductWithMainParcelId.add("parcel")
    _tablesProductWithMainParcelId.add("consolidation_info")
    _viewTables.put("product_with_main_parcel_id", _tablesProductWithMainParcelId)
    val _tablesFirstProduct: MutableSet<String> = mutableSetOf()
    _tablesFirstProduct.add("product")
    _tablesFirstProduct.add("parcel")
    _tablesFirstProduct.add("consolidation_info")
    _viewTables.put("first_product", _tablesFirstProduct)
    val _tablesParcelSearchValues: MutableSet<String> = mutableSetOf()
    _tablesParcelSearchValues.add("parcel")
    _tablesParcelSearchValues.add("parcel_local_params")
    _tablesParcelSearchValues.add("product")
    _tablesParcelSearchValues.add("consolidation_info")
    _tablesParcelSearchValues.add("extra_track_number")
    _viewTables.put("parcel_search_values", _tablesParcelSearchValues)
    val _tablesAddedAcknowledgedConsolidationInfo: MutableSet<String> = mutableSetOf()
    _tablesAddedAcknowledgedConsolidationInfo.add("consolidation_info")
    _tablesAddedAcknowledgedConsolidationInfo.add("parcel")
    _viewTables.put("added_acknowledged_consolidation_info", _tablesAddedAcknowledgedConsolidationInfo)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "parcel", "parcel_local_params", "checkpoint", "routes", "product", "extra_track_number", "consolidation_info", "imported_and_not_updated_parcel_id", "parcel_courier_cross_ref", "parcel_event", "courier", "extra_field", "extra_field_value", "country", "selected_country_code", "detected_country_code", "languages", "selected_language", "shop_connection", "shop_selection", "import_option_params", "import_history_record", "deprecated_shop_import_history_record")
  }

  public override fun clearAllTables() {
    super.performClear(true, "parcel", "parcel_local_params", "checkpoint", "routes", "product", "extra_track_number", "consolidation_info", "imported_and_not_updated_parcel_id", "parcel_courier_cross_ref", "parcel_event", "courier", "extra_field", "extra_field_value", "country", "selected_country_code", "detected_country_code", "languages", "selected_language", "shop_connection", "shop_selection", "import_option_params", "import_history_record", "deprecated_shop_import_history_record")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ParcelDao::class, ParcelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParcelLocalParamsDao::class, ParcelLocalParamsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CheckpointDao::class, CheckpointDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TitledCoordinatesDao::class, TitledCoordinatesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDao::class, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExtraTrackNumberDao::class, ExtraTrackNumberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsolidationInfoDao::class, ConsolidationInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ImportedAndNotUpdatedParcelIdDao::class, ImportedAndNotUpdatedParcelIdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParcelCourierCrossRefDao::class, ParcelCourierCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParcelEventDao::class, ParcelEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CourierDao::class, CourierDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CountryDao::class, CountryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LanguagesDao::class, LanguagesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShopConnectionDao::class, ShopConnectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShopSelectionDao::class, ShopSelectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ImportOptionParamsDao::class, ImportOptionParamsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeprecatedShopImportHistoryDao::class, DeprecatedShopImportHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun parcelDao(): ParcelDao = _parcelDao.value

  public override fun parcelLocalParamsDao(): ParcelLocalParamsDao = _parcelLocalParamsDao.value

  public override fun checkpointDao(): CheckpointDao = _checkpointDao.value

  public override fun titledCoordinatesDao(): TitledCoordinatesDao = _titledCoordinatesDao.value

  public override fun productDao(): ProductDao = _productDao.value

  public override fun extraTrackNumberDao(): ExtraTrackNumberDao = _extraTrackNumberDao.value

  public override fun consolidationInfoDao(): ConsolidationInfoDao = _consolidationInfoDao.value

  public override fun importedAndNotUpdatedParcelIdDao(): ImportedAndNotUpdatedParcelIdDao = _importedAndNotUpdatedParcelIdDao.value

  public override fun parcelCourierCrossRefDao(): ParcelCourierCrossRefDao = _parcelCourierCrossRefDao.value

  public override fun parcelEventDao(): ParcelEventDao = _parcelEventDao.value

  public override fun courierDao(): CourierDao = _courierDao.value

  public override fun countryDao(): CountryDao = _countryDao.value

  public override fun languagesDao(): LanguagesDao = _languagesDao.value

  public override fun shopConnectionDao(): ShopConnectionDao = _shopConnectionDao.value

  public override fun shopSelectionDao(): ShopSelectionDao = _shopSelectionDao.value

  public override fun importOptionParamsDao(): ImportOptionParamsDao = _importOptionParamsDao.value

  public override fun deprecatedShopImportHistoryDao(): DeprecatedShopImportHistoryDao = _deprecatedShopImportHistoryDao.value

  private companion object {
    const val IDENTITY_HASH: String = "3bb912cd423d3e3877794124ddf155ee"
  }
}
