/*
 * Reads the GmailImportSource that the activity's launching intent carries as a serializable
 * extra, and fails through throwSpecifiedValueNotFound when that extra is absent.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Build
import net.lorrotra.core._import.GmailImportSource
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

class GmailImportSourceProvider(
  private val activity: GmailImportActivity
) : () -> GmailImportSource {
  override fun invoke(): GmailImportSource {
    val intent = activity.intent

    // API 33 and later use the typed overload, while older releases use the deprecated untyped
    // call plus a nullable cast.
    val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      intent.getSerializableExtra(
        /* name = */ EXTRA_GMAIL_IMPORT_SOURCE,
        /* clazz = */ GmailImportSource::class.java
      )
    else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra(EXTRA_GMAIL_IMPORT_SOURCE) as GmailImportSource?
    }

    return source ?: throwSpecifiedValueNotFound(EXTRA_GMAIL_IMPORT_SOURCE)
  }

  companion object {
    const val EXTRA_GMAIL_IMPORT_SOURCE = "net.lorrotra.lorrotra.gmail.import_.EXTRA_GMAIL_IMPORT_SOURCE"
  }
}
