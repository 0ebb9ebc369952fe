/*
 * Answers the scanner's camera permission request with a denial and checks the explanation and the
 * Settings entry that follow.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.content.pm.PackageManager
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CameraRefusedTest : AppJobTest() {

    /** Without the camera the scanner explains it and offers the app's system settings. */
    @Test
    fun aRefusedCameraIsExplained() {
        startSignedIn()
        driver.click("Add parcel")
        driver.click("Barcode")
        val request = shadowOf(driver.activity).lastRequestedPermission
        // The shadow records the request, so the denial is fed to the activity with the recorded
        // code and permissions.
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        driver.follow("No access to the camera")
        assertTrue("Settings" in driver.texts())
    }
}
