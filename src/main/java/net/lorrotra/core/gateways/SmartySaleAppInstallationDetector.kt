/*
 * Exposes, as a stream of flags, whether the SmartySale app is installed.
 */
package net.lorrotra.core.gateways

import kotlinx.coroutines.flow.Flow

@Deprecated("use SmartySaleAppInstalledFlagStorage")
interface SmartySaleAppInstallationDetector {

    fun isSmartySaleAppInstalled(): Flow<Boolean>

}
