/*
 * Implements ShopParsingLogger.Storage with a single string StorageValue taken from the injected
 * delegates, and shares one instance as a singleton.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.parser.ShopParsingLogger

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class ShopParsingLoggerStorageImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : ShopParsingLogger.Storage {
    override val logs: StorageValue<String> by delegates.string()
}
