/*
 * Background job that takes a widget id from its input data and calls updateAppWidgetOptions on
 * that widget, reporting success only when an id was supplied.
 */
package ua.com.selmelio.appwidget.internal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

internal class AutoRefreshWorker(private val context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    companion object { const val widgetIdKey = "WidgetIdKey" }

    override suspend fun doWork(): Result {
        // A missing key yields 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so it is
        // treated as no widget.
        val widgetId = inputData.getInt(widgetIdKey, 0)
        if (widgetId != 0) {
            AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, Bundle())
            return Result.success()
        }
        return Result.failure()
    }
}
