/*
 * Keeps per-widget settings as JSON strings in one Preferences DataStore, keyed by each GlanceId's
 * string form. Reads decode the stored entry into a flow, and writes go through DataStore edit
 * transactions.
 */
package ua.com.selmelio.appwidget.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.glance.GlanceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class WidgetPreferencesStorage private constructor(
    private val datastore: DataStore<Preferences>,
) {
    /**
     * Emits nothing while no entry is stored for this widget.
     */
    fun preferencesFlow(glanceId: GlanceId): Flow<WidgetPreferences> =
        datastore.data
            .map { preferences ->
                preferences[glanceId.asKey()]
                    ?.let(WidgetPreferences::fromJson)
            }
            .filterNotNull()

    /**
     * The updater receives null when nothing is stored, and returning null leaves any existing
     * entry unchanged.
     */
    suspend fun update(glanceId: GlanceId, updater: (WidgetPreferences?) -> WidgetPreferences?) {
        datastore.edit { preferences ->
            val stored = preferences[glanceId.asKey()]
            val settings = stored?.let(WidgetPreferences::fromJson)
            val updated = updater(settings)?.toJson()

            // Only write when the serialized value actually changed
            if (updated != null && stored != updated) {
                // The updater runs a second time here, so the written value comes from this call.
                val newValue = updater(settings)!!.toJson()

                preferences[glanceId.asKey()] = newValue
            }
        }
    }

    suspend fun delete(glanceId: GlanceId) {
        datastore.edit { preferences ->
            preferences.remove(glanceId.asKey())
        }
    }

    /**
     * The key is the GlanceId's toString() result.
     */
    private fun GlanceId.asKey() = stringPreferencesKey(toString())

    companion object {
        private val Context.datastore by preferencesDataStore("widget_prefs")

        // Uses the application context, so every instance shares the one widget_prefs store.
        fun get(context: Context) = WidgetPreferencesStorage(context.applicationContext.datastore)
    }
}
