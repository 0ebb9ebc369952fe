/*
 * Plays the home screen for widget tests, on top of Robolectric's widget manager. place reads a
 * provider's size from its manifest meta-data, binds a new id at that size and broadcasts the
 * first update. texts, images and click then read and tap the views that the manager holds for
 * that id. The placed map ties each id to its provider info, so configure works only for ids that
 * this same host placed. The nested Service and TaskStacks shadows add system behaviour that a
 * test turns on through its Config.
 */
package net.lorrotra.lorrotra.appwidgets

import android.app.Activity
import android.app.ActivityManager
import android.app.Instrumentation
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.SizeF
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import kotlin.math.ceil
import net.lorrotra.lorrotra.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The launcher's part: places a widget of a provider of the manifest on the home screen, as many
 * cells as its provider info asks for (a cell of this home screen is 100 x 120 dp), opens the
 * widget's configuration, and shows and taps what the provider draws.
 */
class WidgetHost(private val driver: AppDriver) {

    /**
     * Looked up from the app context on each use, so the shadow calls below act on the same
     * manager that the app sees.
     */
    private val manager get() = AppWidgetManager.getInstance(driver.app)
    /**
     * Ids are numbered from 1 in the order they are placed, counted per host.
     */
    private val placed = mutableMapOf<Int, AppWidgetProviderInfo>()

    init {
        // The app's main process, which the system names after the package as the manifest names no
        // other: WorkManager runs the widgets' work at once only there.
        driver.app.applicationInfo.processName = driver.app.packageName
    }

    /** Binds a new widget id to [provider] at the size of its cells and sends the provider its first update. */
    fun place(provider: Class<out AppWidgetProvider>): Int {
        val info = providerInfo(ComponentName(driver.app, provider))
        // Provider sizes are in pixels, and dividing by the density turns them into dp for the
        // cell count.
        val density = driver.app.resources.displayMetrics.density
        // Example: a minWidth of 250dp takes 4 cells, so 400dp, and a minHeight of 110dp takes 2
        // cells, so 240dp.
        val width = cells(info.minWidth / density) * 100f
        val height = cells(info.minHeight / density) * 120f
        // The one size is given as both minimum and maximum and as the only entry of the sizes
        // list, so the provider sees a single size whichever way it reads it.
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height.toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height.toInt())
            putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(width, height)))
        }
        // Installed so the manager knows the provider when the id is bound.
        shadowOf(manager).addInstalledProvider(info)
        val id = placed.size + 1
        // Allows the bind below without a permission prompt; check fails the test if the bind
        // still returns false.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        check(manager.bindAppWidgetIdIfAllowed(id, info.provider, options))
        placed[id] = info
        // forProvider sends this only to the widget's own provider, with the new id as the only
        // widget to update.
        driver.app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).forProvider(info.provider, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        return id
    }

    /** Opens the configuration activity that the provider info of widget [id] names. */
    fun configure(id: Int) = driver.open(
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(placed.getValue(id).configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
    )

    /** The texts that widget [id] shows, once they contain all of [expected] and [until] holds for them. */
    fun texts(id: Int, vararg expected: String, until: (List<String>) -> Boolean = { true }): List<String> {
        // Polls for up to 30 seconds of wall-clock time.
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (true) {
            // A widget with no view yet counts as showing nothing, so the loop keeps waiting.
            val texts = shadowOf(manager).getViewFor(id)?.let { texts(it) }.orEmpty()
            if (expected.all { it in texts } && until(texts)) return texts
            // On timeout, the failure names the id, the expected texts and the last texts shown.
            check(System.nanoTime() < deadline) { "Widget $id does not show ${expected.toList()}: $texts" }
            // Runs the main looper's pending tasks, gives background threads such as workers 20 ms
            // of real time, then moves the looper clock on by 50 ms so that delayed posts fire.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The descriptions of the images that widget [id] shows. */
    fun images(id: Int): List<String> =
        views(shadowOf(manager).getViewFor(id)).filter { it is ImageView && it.visibility == View.VISIBLE }.mapNotNull { it.contentDescription?.toString() }

    /** Taps [text] on widget [id]: the view that shows it or the nearest of its parents that takes taps. */
    fun click(id: Int, text: String) {
        // Matches the whole text exactly, on a text view visible or not; first throws if no view
        // shows the text.
        val view = views(shadowOf(manager).getViewFor(id)).first { it is TextView && it.text.toString() == text }
        // Walks from the text view up through its parents and taps the first one with a click
        // listener; it throws if none has one.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Cells for a size in dp: add 30, divide by 70 and round up. 40dp gives 1 cell, 110dp gives 2
     * and 180dp gives 3.
     */
    private fun cells(dp: Float) = ceil((dp + 30) / 70).toInt()

    /** The provider info as the system reads it from the receiver's meta-data. */
    private fun providerInfo(provider: ComponentName): AppWidgetProviderInfo {
        val receiver = driver.app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA)
        // The meta-data holds the id of the provider's XML resource.
        val parser = driver.app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Moves the parser to the provider's root element, where the attributes below are read.
        while (parser.name != "appwidget-provider") parser.next()
        // Only minWidth and minHeight are read, as dimensions; indexes 0 and 1 follow the order of
        // this array.
        val sizes = driver.app.resources.obtainAttributes(Xml.asAttributeSet(parser), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        return AppWidgetProviderInfo().apply {
            this.provider = provider
            // A missing size reads as 0 pixels, which still gives one cell.
            minWidth = sizes.getDimensionPixelSize(0, 0)
            minHeight = sizes.getDimensionPixelSize(1, 0)
            // Reads the configure attribute as a class name; building the ComponentName from the
            // app context puts it in the app's package.
            configure = ComponentName(driver.app, parser.getAttributeValue(ANDROID, "configure"))
            sizes.recycle()
        }
    }

    /**
     * Lists every view of the tree, depth first, with the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only visible texts count: a hidden group hides everything below it, and blank texts are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Tells the provider of a widget that its options changed, as the system's widget service does. */
    @Implements(AppWidgetManager::class)
    class Service : ShadowAppWidgetManager() {
        @Implementation
        override fun updateAppWidgetOptions(appWidgetId: Int, options: Bundle) {
            // Stores the options through the base shadow first, so the broadcast carries them as
            // they are stored.
            super.updateAppWidgetOptions(appWidgetId, options)
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).forProvider(getAppWidgetInfo(appWidgetId).provider, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, getAppWidgetOptions(appWidgetId))
            )
        }
    }

    /** Starts the activities of a task stack one after the other, as the system's activity manager does. */
    @Implements(Instrumentation::class)
    class TaskStacks : ShadowInstrumentation() {
        @Implementation
        fun execStartActivitiesAsUser(
            who: Context, thread: IBinder?, token: IBinder?, target: Activity?, intents: Array<Intent>, options: Bundle?, userId: Int,
        ): Int {
            // Hands the intents to the variant without a user id, drops userId and always reports
            // success.
            execStartActivities(who, thread, token, target, intents, options)
            return ActivityManager.START_SUCCESS
        }
    }

    private companion object {
        /**
         * The XML namespace of the platform's attributes, used to read configure by name.
         */
        const val ANDROID = "http://schemas.android.com/apk/res/android"

        /**
         * Addresses a broadcast for widget [id] to its [provider] alone, as the system's widget service does.
         * Robolectric also hands an intent that names a receiver to every other one whose filter takes its action
         * and data, so the intent carries data, the widget's, that no filter of the manifest takes.
         */
        fun Intent.forProvider(provider: ComponentName, id: Int): Intent =
            setComponent(provider).setData(Uri.fromParts("appwidget", id.toString(), null))
    }
}
