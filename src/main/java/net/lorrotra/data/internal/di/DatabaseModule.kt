/*
 * Hilt bindings in the singleton component that build the Room AppDatabase once and expose its
 * DAOs for injection. The DatabaseModule_*Factory classes call these methods.
 */
package net.lorrotra.data.internal.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.lorrotra.data.internal.db.AppDatabase

/**
 * The one database of the app and the DAOs that classes inject. The DAOs come from the database on
 * each request; the database keeps one instance of each.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DatabaseModule {

    /**
     * AppDatabase.MIGRATIONS must cover every version step from any database already installed. No
     * destructive fallback is set, so a missing step makes Room fail when it opens the database.
     */
    @Provides
    @Singleton
    fun appDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME)
            .addMigrations(*AppDatabase.MIGRATIONS)
            .build()

    /**
     * Each DAO's type is inferred from its AppDatabase accessor, so changing an accessor's return
     * type changes what gets injected.
     */
    @Provides
    fun extraTrackNumberDao(appDatabase: AppDatabase) = appDatabase.extraTrackNumberDao()

    @Provides
    fun consolidationInfoDao(appDatabase: AppDatabase) = appDatabase.consolidationInfoDao()

    @Provides
    fun parcelEventDao(appDatabase: AppDatabase) = appDatabase.parcelEventDao()

    @Provides
    fun courierDao(appDatabase: AppDatabase) = appDatabase.courierDao()

    @Provides
    fun countryDao(appDatabase: AppDatabase) = appDatabase.countryDao()

    @Provides
    fun languagesDao(appDatabase: AppDatabase) = appDatabase.languagesDao()

    @Provides
    fun shopConnectionDao(appDatabase: AppDatabase) = appDatabase.shopConnectionDao()

    @Provides
    fun shopSelectionDao(appDatabase: AppDatabase) = appDatabase.shopSelectionDao()

    @Provides
    fun importOptionParamsDao(appDatabase: AppDatabase) = appDatabase.importOptionParamsDao()

    @Provides
    fun deprecatedShopImportHistoryDao(appDatabase: AppDatabase) =
        appDatabase.deprecatedShopImportHistoryDao()
}
