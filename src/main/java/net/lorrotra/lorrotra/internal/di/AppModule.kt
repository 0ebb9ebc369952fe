/*
 * Hilt module of the singleton component that provides app-wide objects and values. AppRouter and
 * NavigatorHolder are not built on their own but taken from the singleton Cicerone, so the router
 * that screens inject and the holder that navigators are set on always belong to the same
 * instance.
 */
package net.lorrotra.lorrotra.internal.di

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import net.lorrotra.lorrotra.BuildConfig
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.internal.impls.AppRouter

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * One router for the whole process; each resumed activity sets its navigator on the holder.
     */
    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<AppRouter> = Cicerone.create(AppRouter())

    @Provides
    @Singleton
    fun provideAppRouter(cicerone: Cicerone<AppRouter>): AppRouter = cicerone.router

    @Provides
    @Singleton
    fun provideNavigatorHolder(cicerone: Cicerone<AppRouter>): NavigatorHolder =
        cicerone.getNavigatorHolder()

    /**
     * Not scoped, so the string is read from resources each time it is injected.
     */
    @Provides
    @Named("APP_NAME")
    fun appName(@ApplicationContext context: Context): String = context.getString(R.string.app_name)

    @Provides
    @Singleton
    fun firebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @ThemingUtil.ApplicationContext
    fun themingUtilContext(@ApplicationContext context: Context): Context = context

    /**
     * An Int with no qualifier, so any unqualified Int injected from this component receives this
     * value.
     */
    @Provides
    fun versionCode(): Int = BuildConfig.VERSION_CODE

    @Provides
    @Named("VERSION_NAME")
    fun versionName(): String = BuildConfig.VERSION_NAME
}
