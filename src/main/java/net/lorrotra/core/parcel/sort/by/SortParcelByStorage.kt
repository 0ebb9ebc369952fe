/*
 * Exposes the chosen parcel sort key through one StorageValue property.
 */
package net.lorrotra.core.parcel.sort.by

import ua.com.selmelio.storage.value.StorageValue

interface SortParcelByStorage {
    val value: StorageValue<SortParcelBy>
}
