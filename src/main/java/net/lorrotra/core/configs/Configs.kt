/*
 * Bundles ad settings with the support request entries that ConfigsBuffer publishes.
 */
package net.lorrotra.core.configs

import net.lorrotra.core.configs.ad.AdConfigs
import net.lorrotra.core.configs.support.request.SupportRequest

data class Configs(
    val adConfigs: AdConfigs,
    val supportRequests: List<SupportRequest>,
)
