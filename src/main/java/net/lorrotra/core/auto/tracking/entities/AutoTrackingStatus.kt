/*
 * Tracking status that is either Manual or one of the BackgroundTrackingStatus values.
 */
package net.lorrotra.core.auto.tracking.entities

import java.io.Serializable

sealed interface AutoTrackingStatus : Serializable {
    data object Manual : AutoTrackingStatus
}
