/*
 * Judges content outdated once more than expiresAfter has elapsed since the last update time. The
 * public constructor reads that time from a mutable property once, and the observable delegate
 * writes each new value back to it.
 */
package ua.com.selmelio.lazy.loader

import kotlin.properties.Delegates
import kotlin.reflect.KMutableProperty0
import kotlin.time.Duration

class SimpleExpirationInspector private constructor(
  private val expiresAfter: Duration,
  dateTimeOfLastUpdateMs: Long,
  private val onDateTimeOfLastUpdateChanged: (Long) -> Unit
) : LazyLoader.ExpirationInspector {
  private var dateTimeOfLastUpdateMs: Long by Delegates.observable(dateTimeOfLastUpdateMs) { _, _, newValue ->
    onDateTimeOfLastUpdateChanged(newValue)
  }
  constructor(expiresAfter: Duration, updateTimeMsBackingProperty: KMutableProperty0<Long>) : this(
    expiresAfter = expiresAfter,
    dateTimeOfLastUpdateMs = updateTimeMsBackingProperty.get(),
    onDateTimeOfLastUpdateChanged = updateTimeMsBackingProperty::set
  ) {}

  override fun isContentOutdated(): Boolean {
    // The comparison is strictly greater: with a one-hour expiry, content updated exactly
    // 3,600,000 ms ago still counts as current.
    return System.currentTimeMillis() - dateTimeOfLastUpdateMs > expiresAfter.inWholeMilliseconds
  }

  override fun notifyContentUpdated() {
    dateTimeOfLastUpdateMs = System.currentTimeMillis()
  }
}
