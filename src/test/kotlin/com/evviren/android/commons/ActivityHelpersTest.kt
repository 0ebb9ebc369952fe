/*
 * Robolectric tests that run PermissionUtil and IntentsUtil inside a set-up activity. The first
 * test requests the camera permission through a test activity, reads the request from the shadow
 * and feeds back a denial. The second checks that browse starts a VIEW intent for the link. It
 * then makes activity resolution strict, so the same call fails and reaches the exception handler.
 */
package com.evviren.android.commons

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityHelpersTest {

    /**
     * Test activity implementing PermissionUtil.Contract; refused records whether onCameraRefused
     * was called.
     */
    class CameraActivity : ComponentActivity(), PermissionUtil.Contract {
        val permissionUtil = PermissionUtil(this)
        var refused = false
        override fun onCameraPermissionForQrCodeRequired() = permissionUtil.requestCamera()
        override fun onCameraRefused() {
            refused = true
        }
    }

    @Test
    fun refusingTheCameraPermissionIsReported() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()

        activity.onCameraPermissionForQrCodeRequired()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The denial is delivered by hand with the request's own code, since the shadow only
        // records the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(activity.refused)
    }

    @Test
    fun browseOpensTheLinkOrHandsTheFailureOn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val failures = mutableListOf<Exception>()
        val intentsUtil = IntentsUtil(object : IntentsUtil.ExceptionHandler {
            override fun onException(context: Context, e: Exception) {
                failures += e
            }
        })

        intentsUtil.browse(activity, "https://example.com/sale")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/sale"), started.data)

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // and none does here. The handler should therefore receive exactly one failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        intentsUtil.browse(activity, "https://example.com/sale")
        assertEquals(1, failures.size)
    }
}
