/*
 * Each access builds a new ClipUtil bound to the activity's lifecycle.
 */
@file:JvmName("ClipUtilKt")

package net.lorrotra.lorrotra.presentation.commons

import androidx.activity.ComponentActivity

val ComponentActivity.clipUtil: ClipUtil
    get() = ClipUtil(this, lifecycle)
