/*
 * Prints and captures the first screen of a fresh install, with no assertions, so that a person
 * can see where the launch settles.
 */
package net.lorrotra.lorrotra

import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as a user of a fresh install meets it: the real Application and the launcher
 * activity of the manifest, with the server stand-in on this machine. It follows the activities
 * the launcher opens, prints the one it settles on with its visible texts, and saves a picture of
 * it to target/start.png.
 *
 *     mvn -B -q test-compile surefire:test@app-test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppJobTest() {

    @Test
    fun start() {
        // launch returns the activity that the launcher's chain of activities ends on.
        val activity = driver.launch()
        println("Activity: ${activity.javaClass.name}")
        driver.texts().forEach { println("  $it") }
        val file = File("target/start.png")
        // The native graphics mode set on the class lets save draw the screen into a real picture.
        driver.save(file)
        println("Picture: ${file.absolutePath}")
    }
}
