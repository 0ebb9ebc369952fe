/*
 * Stands in for the system-service helper of Anko (org.jetbrains.anko:anko-commons), which no registry
 * here serves. Only the members the app's classes in the build call: the clipboard and telephony services of a context.
 */
package org.jetbrains.anko

import android.content.ClipboardManager
import android.content.Context
import android.telephony.TelephonyManager

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
