/*
 * Builds an explicit Intent that opens MainActivity from any Context.
 */
package net.lorrotra.lorrotra.ui.screens.main

import android.content.Context
import android.content.Intent

fun Context.mainActivityIntent(): Intent {
    return Intent(this, MainActivity::class.java)
}
