/*
 * Drives the app under Robolectric the way a user does. It keeps a list of activity controllers
 * that mirrors the back stack, with activity always the top one: open pushes a controller,
 * closeCurrent pops one and brings back the one below, and follow pumps the main looper. On each
 * pass, follow opens newly started activities, hands results back, lays out Compose roots and
 * reads the screen until it shows a given text or stops changing. The input methods act on the
 * windows that roots returns, through Compose semantics nodes or plain views, and end with a short
 * follow so the next call sees a settled screen. Server is a JUnit rule that starts the API server
 * and points the app and the HTTPS proxy at local ports.
 */
package net.lorrotra.lorrotra

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import dagger.internal.Provider
import java.lang.reflect.ParameterizedType
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import net.lorrotra.data.internal.di.ApiModule
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.billing.PlayStoreBilling
import stubs.server.ApiServer

/**
 * Uses the app as a person does, for the tests and the start command: opens activities from their
 * intents and follows the ones they start, reads the texts on the screen (views and Compose) and
 * clicks, types and pulls on them.
 */
class AppDriver {

    /**
     * The cast to the app's own Application class gives access to generatedComponent.
     */
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /**
     * Only open, closeCurrent and follow reassign this. It must be set, by launch or open, before
     * any method that reads or touches the screen.
     */
    lateinit var activity: Activity
        private set

    /** The activities opened and not finished, the current one last, as the system keeps them. */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The intents of screens outside the app (other apps, the system) that the app started, in order. */
    val startedOutside = mutableListOf<Intent>()

    /** The activity waiting for the result of the screen an intent sender opened, and its request code. */
    private var waitingForResult: Pair<Activity, Int>? = null
    /**
     * Compared by identity, so that the same request is not taken twice across passes of follow.
     */
    private var lastIntentSender: Any? = null

    init {
        // The Play Store's billing service of this host is the stand-in: Play Billing finds and binds it.
        val store = ComponentName(PlayStoreBilling.PACKAGE, PlayStoreBilling::class.java.name)
        // Registers the billing service and its intent filter in the shadow package manager, so
        // that a bind from the app connects inside the test.
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter(PlayStoreBilling.ACTION))
        val bind = Intent(PlayStoreBilling.ACTION).setPackage(PlayStoreBilling.PACKAGE).setComponent(store)
        // A bindService call with an intent that matches bind receives PlayStoreBilling.binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, store, PlayStoreBilling.binder)
    }

    /**
     * The app component's single instance of [type] (or of its implementation), for a test to set
     * what a user sets on screens that are not in the build.
     */
    fun <T> singleton(type: Class<T>): T {
        val component = app.generatedComponent()
        // Takes the first field typed Provider<X>, where X is type or a subtype of it. first
        // throws if the component has no such field.
        val field = component.javaClass.declaredFields.first { field ->
            val provided = (field.genericType as? ParameterizedType)?.takeIf { it.rawType == Provider::class.java }
            (provided?.actualTypeArguments?.single() as? Class<*>)?.let { type.isAssignableFrom(it) } == true
        }
        // The fields are private to the generated class, so access is forced through reflection.
        field.isAccessible = true
        // cast throws if the provider's value is not of type.
        return type.cast((field.get(component) as Provider<*>).get())
    }

    /**
     * Runs [block] off the main thread, as the app's own work runs, while the main thread goes on
     * with what the app posts to it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        // The block runs on the IO dispatcher, so the main thread stays free for this loop to
        // pump.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // The 30-second limit is wall-clock time, because runMainLooper moves the looper's clock.
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!result.isCompleted) {
            check(System.nanoTime() < deadline) { "The app's work did not end" }
            // Each pass runs the main thread's due tasks, which the block may wait on, then sleeps
            // 10 ms so the background work can progress.
            runMainLooper()
            Thread.sleep(10)
        }
        // getCompleted rethrows the block's exception, so a failure inside the block fails the
        // caller.
        return result.getCompleted()
    }

    /** Opens the launcher activity of the manifest and follows the activities it starts. */
    fun launch(): Activity {
        // checkNotNull fails if the manifest declares no launcher activity.
        open(checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))
        return follow()
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        // Content providers are created once, on the first open.
        if (!providersCreated) createProviders()
        // Only explicit intents can be opened, because the component must name the activity class.
        val type = Class.forName(checkNotNull(intent.component).className) as Class<Activity>
        // The current activity is stopped before the new one opens, or destroyed if it is already
        // finishing, as the system does when one activity covers another.
        controllers.lastOrNull()?.let { if (it.get().isFinishing) closeCurrent() else it.pause().stop() }
        // setup takes the new activity through create, start, post-create, resume and visible.
        controllers += Robolectric.buildActivity(type, intent).setup()
        activity = controllers.last().get()
        return activity
    }

    /** Destroys the finished current activity; the one under it comes back to the front. */
    private fun closeCurrent() {
        // The top controller is removed before it is torn down, so the list never holds a
        // destroyed activity. The one beneath was stopped by open, so it is restarted here.
        controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        controllers.lastOrNull()?.let {
            it.restart().resume().postResume()
            activity = it.get()
        }
    }

    /** An activity the app starts that is not in the build is not opened, as no activity answers it. */
    private fun isInBuild(intent: Intent) = runCatching { Class.forName(checkNotNull(intent.component).className) }.isSuccess

    /**
     * Set once createProviders has run, so the providers are created at most once per driver.
     */
    private var providersCreated = false

    /**
     * Creates the content providers of the manifest, as the host does when it starts the app's process
     * (androidx.startup's starts the process lifecycle); Robolectric leaves them out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createProviders() {
        providersCreated = true
        // orEmpty covers a manifest with no providers, for which the array is null.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }


    /**
     * Lets the main thread and the background work run, opening each activity the current one
     * starts, until the screen shows [text] or, with none, until it shows texts that stay the same
     * for [quietMillis].
     */
    fun follow(text: String? = null, quietMillis: Long = 1500): Activity {
        // Real time: a task of the app may move the looper's clock far ahead.
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        // quietSince is measured in looper time, the clock the quiet period uses, while the
        // deadline uses real time.
        var quietSince = SystemClock.uptimeMillis()
        var last = emptyList<String>()
        while (System.nanoTime() < deadline) {
            runMainLooper()
            // A recreated activity (such as on a change of the theme) takes the place of the old one.
            controllers.lastOrNull()?.let { activity = it.get() }
            // An intent sender launched for a result starts a screen (of a host service) whose result it waits for.
            shadowOf(activity).lastIntentSenderRequest?.takeIf { it !== lastIntentSender }?.let {
                lastIntentSender = it
                // The request code is kept together with the activity that launched the sender, so
                // the result can go back to it when the opened screen finishes.
                waitingForResult = activity to it.requestCode
            }
            // A task stack starts several activities at once: they open in the order started, the last on top.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            // Intents with no component, or naming a class that does not load, are recorded here
            // and never opened.
            startedOutside += started.filter { it.component == null || !isInBuild(it) }
            // All but the last started activity are opened beneath it. Returning here ends follow
            // with the top of the new stack in front, without waiting for it to settle.
            started.filter { it.component != null && isInBuild(it) }.takeIf { it.isNotEmpty() }?.let { stack ->
                stack.dropLast(1).forEach { open(it) }
                return open(stack.last())
            }
            // A finished activity uncovers the one under it, which gets the result it waits for.
            if (activity.isFinishing && controllers.size > 1) {
                val finished = activity
                closeCurrent()
                // The result goes only to the activity that launched the intent sender, and only
                // once that activity is in front again. The result code and intent are those the
                // finished activity set.
                waitingForResult?.takeIf { it.first === activity }?.let { (caller, requestCode) ->
                    waitingForResult = null
                    (caller as ComponentActivity).activityResultRegistry
                        .dispatchResult(requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
                }
            }
            // Compose lays out changes when it draws, and nothing draws here: as its test rules do,
            // the roots are measured and laid out.
            roots().flatMap { views(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            // A target text matches here as a substring of any text on the screen.
            val now = texts()
            if (text != null && now.any { text in it }) return activity
            // Any change in the texts restarts the quiet period.
            if (now != last) quietSince = SystemClock.uptimeMillis()
            // Without a target text, the screen counts as settled once it shows some text
            // unchanged for quietMillis of looper time; an empty screen never counts. With the
            // default 1500, identical texts across passes that span 1.5 s end the loop.
            if (text == null && now.isNotEmpty() && SystemClock.uptimeMillis() - quietSince >= quietMillis) return activity
            last = now
            // A real 20 ms sleep lets background threads progress; then 50 ms of looper time runs,
            // so delayed posts come due.
            Thread.sleep(20)
            runMainLooper(50)
        }
        // The error names the front activity, its texts and the awaited text, if there was one.
        error("The screen did not settle${text?.let { " on \"$it\"" }.orEmpty()}: ${activity.javaClass.simpleName} ${texts()}")
    }

    /**
     * Runs the main thread's tasks that are due and those due in the next [millis], moving the clock to each, as
     * the looper's idleFor does, but ends once they have moved the clock a second past that: Robolectric moves
     * the clock a frame on for each frame an animation asks for, so an endless one (a progress spinner) never
     * lets the looper go idle.
     */
    private fun runMainLooper(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        // until is the end of the requested window in looper time. The loop stops in any case once
        // the clock passes until plus 1000 ms.
        val until = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() <= until + 1000) {
            if (looper.isIdle) {
                // When idle, the clock jumps to the next scheduled task if that task falls within
                // the window, and otherwise to until. For example, at 1000 with millis 50 (until
                // 1050), a task at 1030 moves the clock to 1030 and runs on the next pass. A task
                // at 2000, or none (time 0), moves the clock to 1050.
                val next = looper.nextScheduledTaskTime.toMillis()
                SystemClock.setCurrentTimeMillis(if (next in 1..until) next else until)
                // Still idle after the clock moved means nothing more is due within the window.
                if (looper.isIdle) return
            } else {
                // Runs one task at a time so the time bound is checked between tasks; an animation
                // that keeps posting frames is cut off by that bound.
                looper.runOneTask()
            }
        }
    }

    /** Lets the app run, following the activities it starts, until [type] is in front. */
    fun follow(type: Class<out Activity>): Activity {
        // This deadline is in looper time. Each pass follows until the screen is quiet for 300 ms;
        // once the type is in front, a full follow lets it settle.
        val deadline = SystemClock.uptimeMillis() + Duration.ofSeconds(30).toMillis()
        while (!type.isInstance(activity)) {
            check(SystemClock.uptimeMillis() < deadline) { "${type.simpleName} did not come: ${activity.javaClass.simpleName} ${texts()}" }
            follow(quietMillis = 300)
        }
        return follow()
    }

    /** The texts of the shown windows, the dialogs over the activity last. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** Clicks [text] in the topmost window that shows it, as a dialog covers the activity. */
    fun click(text: String) {
        // A text that the app is still loading (a list from the server) is waited for, as a user waits to see it.
        if (roots().none { shows(it, text) }) follow(text)
        // The last root is the topmost, so a dialog that shows the text wins over the activity
        // beneath it. A Compose node that can take a click, directly or through an ancestor, is
        // preferred; otherwise the first matching view, or its nearest clickable ancestor, gets
        // performClick.
        val root = roots().last { shows(it, text) }
        // A tap on a view that takes no clicks reaches the nearest of its parents that does.
        val found = nodes(root).filter { it.hasText(text) }
        (found.firstOrNull { it.clickable() } ?: found.firstOrNull())?.click() ?: textViews(root, text).first().let { view ->
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        }.performClick()
        // A short follow lets the click's effects appear before the next call.
        follow(quietMillis = 300)
    }

    /**
     * Unlike follow, this needs an exact match: a node's text or content description, or a shown
     * view's whole text or description.
     */
    private fun shows(root: View, text: String) = nodes(root).any { it.hasText(text) } || textViews(root, text).isNotEmpty()

    private fun textViews(root: View, text: String) =
        views(root).filter { (it is TextView && it.text.toString() == text || it.contentDescription?.toString() == text) && it.isShown }

    /** Clicks [action] in the list row that shows [rowText]. */
    fun clickInRow(rowText: String, action: String) {
        // Starts at the parent of the first node with rowText and climbs until an ancestor's
        // placed descendants include action. That ancestor is taken as the row.
        var row = nodes().first { it.hasText(rowText) }.parent
        while (row != null && row.descendants().none { it.hasText(action) }) row = row.parent
        // Throws when the climb passes the root without finding action. Otherwise the first
        // matching descendant of the row is clicked.
        checkNotNull(row) { "No \"$action\" in the row of \"$rowText\"" }.descendants().first { it.hasText(action) }.click()
        follow(quietMillis = 300)
    }

    /** Clicks the last button beside [text], such as the end icon of a toolbar beside its title. */
    fun clickBeside(text: String) {
        // Takes the last sibling of the text's node that has a click action. parent!! throws if
        // the text sits on a root node.
        nodes().first { it.hasText(text) }.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        follow(quietMillis = 300)
    }

    /**
     * True if this node or any ancestor has a click action, which is where click would land.
     */
    private fun SemanticsNode.clickable(): Boolean =
        config.getOrNull(SemanticsActions.OnClick) != null || parent?.clickable() == true

    /** Clicks the first button beside [text], such as the up arrow of a toolbar beside its title. */
    fun clickBefore(text: String) {
        // Takes the first sibling that has a click action, the mirror of clickBeside.
        nodes().first { it.hasText(text) }.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        follow(quietMillis = 300)
    }

    /** Clicks the node or the nearest of its parents that takes clicks. */
    private fun SemanticsNode.click() {
        var node: SemanticsNode? = this
        // Climbs from the node until it finds an ancestor with a click action; node becomes null
        // past the root.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "Nothing takes a click on ${texts()}" }
        // A disabled control does nothing when a finger taps it.
        if (SemanticsProperties.Disabled !in node.config) node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Swipes the pager in the row of [label] to its next page. */
    fun swipeBeside(label: String) {
        // action is nullable in the semantics, so the !! throws if the pager's node exposes the
        // key without an action.
        beside(label, SemanticsActions.PageRight).action!!.invoke()
        follow(quietMillis = 300)
    }

    /** Drags the slider in the row of [label] to [value]. */
    fun slideBeside(label: String, value: Float) {
        // The Boolean that the action returns is ignored.
        beside(label, SemanticsActions.SetProgress).action!!.invoke(value)
        follow(quietMillis = 300)
    }

    /** The action of the control in the row of [label]: of those that have it, the one nearest in height. */
    private fun <T : Function<Boolean>> beside(label: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): AccessibilityAction<T> {
        // The vertical centre of the label's node, in root coordinates.
        val row = nodes().first { it.hasText(label) }.boundsInRoot.center.y
        // The node with key whose centre is closest vertically wins. For example, a label at y 400
        // picks a slider at 410 over one at 600. minBy throws if no node has key.
        return nodes().filter { key in it.config }.minBy { abs(it.boundsInRoot.center.y - row) }.config[key]
    }

    /**
     * Types into the first text field of the screen, or the one numbered [field] from 0, or into the input
     * field that shows [hint].
     */
    fun type(text: String, field: Int = 0, hint: String? = null) {
        // A view-based EditText is used first, and with hint null any shown one matches. field
        // therefore indexes only Compose nodes, and only when no EditText is shown.
        val input = inputField(hint)
        if (input != null) {
            input.requestFocus()
            input.setText(text)
            follow(quietMillis = 300)
            return
        }
        // Counts the nodes with SetText across all roots, in order, from 0. An index out of range
        // throws.
        val node = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Search fields wait for the typing to pause before they search.
        follow(quietMillis = 1000)
    }

    /** Presses the action key of the keyboard (Done) in the input field that has the focus, or the first. */
    fun pressDone() {
        // Uses the focused shown EditText, or else the first shown one; first throws if none is
        // shown.
        val input = roots().flatMap { views(it) }.filterIsInstance<EditText>().filter { it.isShown }.let { fields ->
            fields.firstOrNull { it.hasFocus() } ?: fields.first()
        }
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        follow(quietMillis = 300)
    }

    /** The text of the input field that shows [hint] (or the first), as the user sees it. */
    fun input(hint: String? = null): String = checkNotNull(inputField(hint)).text.toString()

    /**
     * Searches roots from the top window down, so a dialog's field wins over one beneath it.
     */
    private fun inputField(hint: String?): EditText? = roots().reversed().asSequence()
        .flatMap { views(it) }.filterIsInstance<EditText>()
        .firstOrNull { it.isShown && (hint == null || it.hint?.toString() == hint) }

    /** Saves a picture of the activity's window as PNG. */
    fun save(file: File) {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a width or height
        // of 0, so the view must have been laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Leaves the app with the home button: its activities stop, and then the app's process lifecycle. */
    fun home() {
        // Only the top activity is paused and stopped. One second of looper time then passes, so
        // delayed work, such as the process lifecycle's stop, runs.
        controllers.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Comes back from [home] to the app's last activity, as from the recent apps. */
    fun reopen(): Activity {
        // Mirrors home: the top controller is restarted and resumed, then the screen is left to
        // settle.
        controllers.last().restart().resume()
        return follow()
    }

    /** Presses the system back button. */
    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Goes through the dispatcher, so registered back callbacks run before the activity's
        // default back handling.
        follow(quietMillis = 300)
    }

    /** Pulls the screen down with a finger, as a user does to refresh a list. */
    fun pullDown() {
        val view = activity.window.decorView
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        // Each event comes 16 ms after the previous one. Its y moves by 5% of the window height
        // per step, from 30% at the down event to 80% at step 10, where the up event also lands.
        // On a 1000 px window, the finger travels from y 300 to y 800 along the centre line.
        fun event(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, x, view.height * (0.3f + step * 0.05f), 0)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0))
        for (step in 1..10) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, step))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10))
        follow(quietMillis = 300)
    }

    /** The views of the shown windows. */
    fun views(): List<View> = roots().flatMap { views(it) }

    /**
     * The activity's window comes first, and shown dialogs follow in the order ShadowDialog lists
     * them. Callers treat the last root as the topmost.
     */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Lists views depth-first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A view that is not VISIBLE hides its whole subtree. A Compose root yields the texts of its
     * placed semantics nodes, a TextView its non-blank text, and any other leaf its content
     * description.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Unmerged nodes are read so that each text appears on the node that holds it.
        view is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.descendants().flatMap { it.texts() }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString()?.takeIf { it.isNotBlank() })
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { nodes(it) }

    /**
     * Only shown Compose roots count.
     */
    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isShown }.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.descendants() }

    private fun SemanticsNode.descendants(): List<SemanticsNode> =
        if (layoutInfo.isPlaced) listOf(this) + children.flatMap { it.descendants() } else emptyList()

    /**
     * Text holds a list of annotated strings. An editable field's content is added only when it is
     * non-empty.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })

    /**
     * Matches whole texts or content descriptions, not substrings.
     */
    private fun SemanticsNode.hasText(text: String) =
        text in texts() || text in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The server stand-in on this machine, with the app's base-URL setting pointing at it. */
    class Server : ExternalResource() {
        lateinit var server: ApiServer
            private set

        override fun before() {
            // The server starts before each test, and its base URL goes into the system property
            // that ApiModule.BASE_URL_PROPERTY names.
            server = ApiServer.start()
            System.setProperty(ApiModule.BASE_URL_PROPERTY, server.baseUrl())
            // Firebase's services (installations, Crashlytics and sessions settings, reports) are fixed HTTPS
            // hosts: HTTPS goes through a proxy on a port of this machine where nothing listens.
            System.setProperty("https.proxyHost", "localhost")
            // A socket on port 0 gets a free port and is closed at once, so connections through
            // that proxy are refused.
            System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())
            // The host's runtime has a handler for uncaught exceptions; Crashlytics hands them on to it, and
            // ends the process when there is none. This one reports them as the JVM does.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                // Installed only when no handler is set, so an existing handler is kept.
                Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                    System.err.print("Exception in thread \"${thread.name}\" ")
                    e.printStackTrace()
                }
            }
        }

        // The server is stopped after each test.
        override fun after() = server.stop()

        /** Posts [form] to a path of the server's API, as another client of the server does. */
        fun post(path: String, form: String, headers: Map<String, String> = emptyMap()): String {
            // path is joined directly after api/app/v1/, with no slash added.
            val connection = URL(server.baseUrl() + "api/app/v1/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The extra headers are set after Content-Type, so a header of the same name replaces
            // it.
            headers.forEach(connection::setRequestProperty)
            // The form is written as UTF-8 bytes and must already be URL-encoded.
            connection.outputStream.use { it.write(form.toByteArray()) }
            // Reading inputStream throws on an error status, so a failed post fails the test.
            return connection.inputStream.use { it.reader().readText() }
        }
    }
}
