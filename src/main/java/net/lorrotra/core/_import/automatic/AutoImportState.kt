/*
 * Possible results of DetermineAutoImportStateUseCase for automatic import.
 */
package net.lorrotra.core._import.automatic

enum class AutoImportState {
    Unavailable,

    PremiumRequired,

    NotConnected,

    /**
     * Connected
     */
    Active,

    ShouldReauthorize
}
