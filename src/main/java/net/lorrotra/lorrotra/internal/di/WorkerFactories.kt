/*
 * Hilt module in the singleton component that adds both workers' nested WorkerFactoryImpl classes
 * to a multibound Set<WorkerFactory>. CustomWorkManagerInitializer receives that set and registers
 * each factory in WorkManager's delegating factory.
 */
package net.lorrotra.lorrotra.internal.di

import androidx.work.WorkerFactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import net.lorrotra.lorrotra.workers.CheckShopWebPagesForUpdatesWorker
import net.lorrotra.lorrotra.workers.PingShopWebPagesWorker

@Module
@InstallIn(SingletonComponent::class)
internal interface WorkerFactories {

    @Binds
    @IntoSet
    fun pingShopWebPages(impl: PingShopWebPagesWorker.WorkerFactoryImpl): WorkerFactory

    @Binds
    @IntoSet
    fun checkShopWebPagesForUpdates(impl: CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl): WorkerFactory
}
