/*
 * Maps navigation destinations to toolbar title string resources. A Builder collects route-class
 * and title pairs in the order they are declared, and build freezes them into an immutable list.
 * titleId then scans that list for the first entry whose route matches the destination, and falls
 * back to a default given by the caller.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar

import androidx.annotation.StringRes
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class AppToolbarTitleCollection private constructor(
    private val entries: ImmutableList<Entry>,
) {

    class Entry(
        private val route: KClass<*>,
        @param:StringRes private val titleId: Int,
    ) {
        /**
         * Returns titleId when hasRoute matches the destination to route's class, and null
         * otherwise, so the caller's search goes on to the next entry.
         */
        fun tryToGetTitleIdFor(destination: NavDestination): Int? {
            return if (destination.hasRoute(route)) {
                return titleId
            } else null
        }
    }

    class Builder {

        companion object {
            fun build(block: AppToolbarTitleCollection.Builder.() -> Unit): AppToolbarTitleCollection {
                return AppToolbarTitleCollection.Builder()
                    .apply(block)
                    .build()
            }
        }

        private val entries: MutableList<Entry> = mutableListOf()

        inline fun <reified T> title(
            @StringRes stringResourceId: Int,
        ) {
            title(T::class, stringResourceId)
        }

        fun title(
            route: KClass<*>,
            @StringRes titleId: Int,
        ) {
            // Duplicates are accepted, but because the lookup takes the first match, the earlier
            // entry for a route wins.
            entries += Entry(route, titleId)
        }

        fun build(): AppToolbarTitleCollection = AppToolbarTitleCollection(
            entries = entries.toImmutableList(),
        )
    }

    fun titleId(destination: NavDestination?, @StringRes defaultTitleId: Int): Int {
        // A null destination returns the default before any entry is checked.
        if (destination == null) return defaultTitleId
        return entries.firstNotNullOfOrNull {
            it.tryToGetTitleIdFor(destination)
        } ?: defaultTitleId
    }

}
