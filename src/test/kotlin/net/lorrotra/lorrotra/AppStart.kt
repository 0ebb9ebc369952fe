package net.lorrotra.lorrotra

import java.io.File
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as a user of a fresh install meets it: the real Application and the launcher
 * activity of the manifest, with the server stand-in on this machine. It follows the activities
 * the launcher opens, prints the one it settles on with its visible texts, and saves a picture of
 * it to target/start.png.
 *
 *     mvn -B -q test-compile surefire:test@app-test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver()
        val activity = driver.launch()
        println("Activity: ${activity.javaClass.name}")
        driver.texts().forEach { println("  $it") }
        val file = File("target/start.png")
        driver.save(file)
        println("Picture: ${file.absolutePath}")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }
}
