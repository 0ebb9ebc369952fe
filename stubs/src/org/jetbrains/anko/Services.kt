/*
 * Stands in for the system-service helper of Anko (org.jetbrains.anko:anko-commons), which no registry
 * here serves. Only the member the app's classes in the build call: the clipboard service of a context.
 */
package org.jetbrains.anko

import android.content.ClipboardManager
import android.content.Context

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
