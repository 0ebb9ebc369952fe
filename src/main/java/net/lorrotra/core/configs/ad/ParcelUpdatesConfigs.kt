/*
 * Carries two integer concurrency settings: one for the free version, one for the paid.
 */
package net.lorrotra.core.configs.ad

data class ParcelUpdatesConfigs(
    val freeVersionConcurrency: Int,
    val paidVersionConcurrency: Int
)
