/*
 * Exposes, as a Flow, whether the Smarty sale app counts as installed.
 */
package net.lorrotra.core.smarty.sale

import kotlinx.coroutines.flow.Flow

interface SmartySaleAppInstalledFlagStorage {
    fun isSmartySaleAppInstalled(): Flow<Boolean>
}
