/*
 * Wraps the camera runtime permission request for an activity that implements Contract. The
 * launcher is registered on construction, and requestCamera launches it only when the permission
 * is missing. A refusal is reported back through onCameraRefused.
 */
package com.evviren.android.commons

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions on behalf of [activity]. It registers its launcher when built, so
 * it must be built before the activity is started (e.g. as a field).
 */
class PermissionUtil<A>(private val activity: A) where A : ComponentActivity, A : PermissionUtil.Contract {

    private val cameraLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (!granted) activity.onCameraRefused()
    }

    fun requestCamera() {
        // When the permission is already granted, nothing is launched and neither Contract
        // callback runs.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    interface Contract {
        fun onCameraPermissionForQrCodeRequired()
        fun onCameraRefused()
    }
}
