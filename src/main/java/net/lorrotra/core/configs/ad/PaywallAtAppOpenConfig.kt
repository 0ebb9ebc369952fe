/*
 * Describes the app-open paywall as Disabled, or Enabled with a Joda time gap and an openings cap.
 */
package net.lorrotra.core.configs.ad

import org.joda.time.Duration

sealed class PaywallAtAppOpenConfig {

    data object Disabled : PaywallAtAppOpenConfig()
    data class Enabled(
        val minTimeGap: Duration,
        val maxOpeningsCount: Int
    ) : PaywallAtAppOpenConfig()
}
