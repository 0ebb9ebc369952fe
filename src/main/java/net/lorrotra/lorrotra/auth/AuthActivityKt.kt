/*
 * Builds an explicit intent aimed at AuthActivity, which the caller then starts from this context.
 */
@file:JvmName("AuthActivityKt")

package net.lorrotra.lorrotra.auth

import android.content.Context
import android.content.Intent

/**
 * Creates intent for start [AuthActivity].
 */
fun Context.authActivityIntent(): Intent {
    return Intent(this, AuthActivity::class.java)
}
