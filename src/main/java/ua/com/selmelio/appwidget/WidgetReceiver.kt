/*
 * Base Glance widget receiver. GlanceAppWidgetImpl renders subclass content for each widget and
 * derives a WidgetLayoutInfo by comparing the current size with the first size seen. It stores
 * that first size in the widget's Glance state and the resulting layout in
 * WidgetPreferencesStorage. Appearance comes from a WidgetAppearanceManager that is fed the stored
 * preferences on each composition. Receiver callbacks schedule or cancel a periodic
 * AutoRefreshWorker per widget id, run preferences.onRefreshed on the IO dispatcher and refresh
 * dynamic colors. Coroutines run in the receiver's Main scope, which onDeleted cancels.
 */
package ua.com.selmelio.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.currentState
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.com.selmelio.appwidget.core.WidgetAppearanceConfig
import ua.com.selmelio.appwidget.core.WidgetLayoutInfo
import ua.com.selmelio.appwidget.core.WidgetReceiverPreferences
import ua.com.selmelio.appwidget.core.tryToRefreshDynamicColors
import ua.com.selmelio.appwidget.internal.AutoRefreshWorker
import ua.com.selmelio.appwidget.internal.WidgetAppearanceManager
import ua.com.selmelio.appwidget.internal.WidgetPreferences
import ua.com.selmelio.appwidget.internal.WidgetPreferencesStorage

abstract class WidgetReceiver : GlanceAppWidgetReceiver() {
    abstract val preferences: WidgetReceiverPreferences

    /**
     * Declared inner so that it can read the receiver's preferences, widgetAppearanceManager and
     * scope.
     */
    inner class GlanceAppWidgetImpl(private val content: @Composable (glanceId: GlanceId, widgetAppearanceConfig: WidgetAppearanceConfig, layoutInfo: WidgetLayoutInfo) -> Unit) :
        GlanceAppWidget() {
        /**
         * The first size seen of each widget, by its id.
         */
        val initDpSize = ConcurrentHashMap<GlanceId, DpSize>()

        /**
         * Exact mode makes LocalSize the widget's actual current size, so each resize recomposes
         * with a new size.
         */
        override val sizeMode: SizeMode.Exact = SizeMode.Exact

        override suspend fun provideGlance(context: Context, id: GlanceId) {
            provideContent {
                val scope = rememberCoroutineScope()
                val currentDpSize = LocalSize.current
                // Only the first size seen of this widget is kept, because later compositions leave
                // its value unchanged. This must run before obtainInitDpSize, whose SideEffect reads
                // the value.
                initDpSize.putIfAbsent(id, currentDpSize)
                // Both values are null until the SideEffect in obtainInitDpSize writes them the
                // first time.
                val savedInitDpSize = currentState(id.asKeyInitDpWidth) to currentState(id.asKeyInitDpHeight)
                val savedPreferences by WidgetPreferencesStorage.get(context).preferencesFlow(id).collectAsState(null)
                // This local shadows the map only within this lambda; obtainInitDpSize still reads
                // the map field inside its SideEffect.
                val initDpSize = obtainInitDpSize(context, scope, id, currentDpSize, savedInitDpSize)
                val initCellSize = preferences.initCellSize
                val layoutInfo = computeLayoutInfo(initDpSize, initCellSize, currentDpSize)
                // Keyed on the current size, so the layout is stored and the widget redrawn on
                // first composition and again after every resize.
                LaunchedEffect(layoutInfo.currentDpHeight, layoutInfo.currentDpWidth) {
                    scope.launch {
                        WidgetPreferencesStorage.get(context).update(id) {
                            // savedPreferences is the value captured when the effect started and
                            // matters only when storage holds no record for this id.
                            updateOrCreatePreferences(it, savedPreferences, layoutInfo)
                        }
                        update(context, id)
                    }
                }
                // Runs on every composition, so appearance changes written by the configuration
                // activity reach the manager on the next redraw.
                savedPreferences?.also {
                    widgetAppearanceManager.update(id, it)
                }
                // Remembered so the content keeps receiving the same config object, whose state
                // the manager updates in place.
                remember {
                    widgetAppearanceManager.appearanceConfig(id)
                }.also {
                    content(id, it, layoutInfo)
                }
            }
        }

        /**
         * When a record exists, only its layoutInfo is replaced. When neither source has one, the
         * defaults are the first palette, a light theme and alpha 1. An empty palette list makes
         * first() throw.
         */
        private fun updateOrCreatePreferences(
            existing: WidgetPreferences?,
            savedPreferences: WidgetPreferences?,
            layoutInfo: WidgetLayoutInfo
        ) = if (existing != null) {
            existing.copy(layoutInfo = layoutInfo)
        } else {
            val colorPaletteId = savedPreferences?.colorPaletteId ?: preferences.colorPalettes.first().id
            val isDarkTheme = savedPreferences?.isDarkTheme ?: false
            val alpha = savedPreferences?.alpha ?: 1f
            WidgetPreferences(colorPaletteId, isDarkTheme, alpha, layoutInfo)
        }

        @Composable
        private fun obtainInitDpSize(
            context: Context,
            scope: CoroutineScope,
            id: GlanceId,
            currentDpSize: DpSize,
            savedInitDpSize: Pair<Int?, Int?>
        ): DpSize {
            // Persist the first observed size as the widget's initial size
            if (savedInitDpSize.first == null && savedInitDpSize.second == null) {
                SideEffect {
                    scope.launch {
                        updateAppWidgetState(context, id) {
                            it[id.asKeyInitDpWidth] = initDpSize.getValue(id).width.value.toInt()
                            it[id.asKeyInitDpHeight] = initDpSize.getValue(id).height.value.toInt()
                        }
                        update(context, id)
                    }
                }
            }
            // Until the saved keys exist, the current size counts as the initial size, so the
            // first layout has a cell size equal to initCellSize.
            val initDpWidth = savedInitDpSize.first?.dp ?: currentDpSize.width
            val initDpHeight = savedInitDpSize.second?.dp ?: currentDpSize.height
            return DpSize(initDpWidth, initDpHeight)
        }

        @Composable
        private fun computeLayoutInfo(
            initDpSize: DpSize,
            initCellSize: IntSize,
            currentDpSize: DpSize
        ): WidgetLayoutInfo {
            // A worked example: an initial size of 200x100 dp with an initCellSize of 4x2 gives 50
            // dp per cell on each axis, so a current size of 300x150 rounds to a cell size of 6x3.
            // If the initial and current width are both zero, the quotient is NaN and roundToInt
            // throws.
            val initCellWidthPx = initDpSize.width.value / initCellSize.width
            val cellWidth = (currentDpSize.width.value / initCellWidthPx).roundToInt()
            val cellHeight = (currentDpSize.height.value / (initDpSize.height.value / initCellSize.height)).roundToInt()
            val cellSize = IntSize(cellWidth, cellHeight)
            return WidgetLayoutInfo(
                initCellSize.width,
                initCellSize.height,
                cellSize.width,
                cellSize.height,
                initDpSize.width.value.toInt(),
                initDpSize.height.value.toInt(),
                currentDpSize.width.value.toInt(),
                currentDpSize.height.value.toInt(),
            )
        }

        override suspend fun onDelete(context: Context, glanceId: GlanceId) {
            // The in-memory config is dropped at once, while the stored record is deleted
            // asynchronously in the receiver's scope.
            widgetAppearanceManager.deleteConfig(glanceId)
            scope.launch {
                WidgetPreferencesStorage.get(context).delete(glanceId)
            }
            super.onDelete(context, glanceId)
        }
    }

    /**
     * Created when the receiver is constructed; preferences.Content is looked up only when the
     * lambda runs during composition.
     */
    override val glanceAppWidget: GlanceAppWidgetImpl = GlanceAppWidgetImpl { glanceId, widgetAppearanceConfig, layoutInfo ->
        preferences.Content(glanceId, widgetAppearanceConfig, layoutInfo)
    }

    /**
     * Lazy because preferences is abstract and only usable once the subclass is constructed.
     */
    private val widgetAppearanceManager by lazy { WidgetAppearanceManager(preferences.colorPalettes) }

    /**
     * A single scope per receiver instance, shared by all widget ids. After onDeleted cancels it,
     * later launches in it are cancelled immediately.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Used both as the work tag and as the unique work name, so each widget id has at most one
     * periodic job.
     */
    private val Int.asWorkTag get() = "AutoUpdater:widgetId=$this"

    /**
     * Refreshes dynamic colors synchronously before the redraw is launched on Main; onRefreshed
     * runs concurrently on IO and is not awaited.
     */
    fun updateWidget(context: Context, glanceId: GlanceId) {
        scope.launch(Dispatchers.IO) {
            preferences.onRefreshed()
        }
        context.tryToRefreshDynamicColors(preferences.colorPalettes)
        scope.launch {
            glanceAppWidget.update(context, glanceId)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // This callback also fires after WidgetConfigActivity confirms, so the widget is redrawn
        // with its new appearance.
        updateWidgetById(context, appWidgetId)
        scope.launch(Dispatchers.IO) {
            preferences.onRefreshed()
        }
        context.tryToRefreshDynamicColors(preferences.colorPalettes)
    }

    private fun updateWidgetById(
        context: Context,
        id: Int
    ) {
        // Invalid ids are ignored, because no Glance id can be resolved for them.
        if (id != AppWidgetManager.INVALID_APPWIDGET_ID) {
            GlanceAppWidgetManager(context)
                .getGlanceIdBy(id)
                .also { glanceId ->
                    scope.launch { glanceAppWidget.update(context, glanceId) }
                }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (otherId in appWidgetIds) {
            tryToStartAutoRefresher(context, otherId)
        }
        scope.launch(Dispatchers.IO) {
            preferences.onRefreshed()
        }
        context.tryToRefreshDynamicColors(preferences.colorPalettes)
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        newWidgetIds?.forEach { widgetId ->
            tryToStartAutoRefresher(context!!, widgetId)
        }
        scope.launch(Dispatchers.IO) {
            preferences.onRefreshed()
        }
        if (context != null) {
            context.tryToRefreshDynamicColors(preferences.colorPalettes)
        }
    }

    private fun tryToStartAutoRefresher(context: Context, widgetId: Int) {
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            // WorkManager's shortest periodic interval is 15 minutes, so null or smaller values
            // become 15. For example, 10 gives 15 while 30 stays 30.
            val intervalMin = preferences.autoRefreshIntervalMin?.takeIf { it >= 15 } ?: 15
            val workRequestBuilder = PeriodicWorkRequestBuilder<AutoRefreshWorker>(intervalMin, TimeUnit.MINUTES)
                .addTag(widgetId.asWorkTag)
                .setInputData(Data.Builder().putInt("WidgetIdKey", widgetId).build())
                .setConstraints(constraints)
            val periodicWorkRequest = workRequestBuilder.build()
            val workManager = WorkManager.getInstance(context)
            // KEEP leaves an existing job for this id untouched, so repeated onUpdate or
            // onRestored calls do not restart its schedule.
            workManager.enqueueUniquePeriodicWork(widgetId.asWorkTag, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (widgetId in appWidgetIds) {
            val workManager = WorkManager.getInstance(context)
            // Matches the tag added when the job was scheduled, cancelling that widget's periodic
            // refresh.
            workManager.cancelAllWorkByTag(widgetId.asWorkTag)
        }
        scope.cancel()
    }

    companion object {
        /**
         * The key names embed the Glance id's string form, so each widget keeps its own width and
         * height entries.
         */
        val GlanceId.asKeyInitDpWidth get() = intPreferencesKey("$this:initDpWidth")

        val GlanceId.asKeyInitDpHeight get() = intPreferencesKey("$this:initDpHeight")
    }
}
