package net.lorrotra.core.parcel.sort.by

import ua.com.selmelio.storage.value.StorageValue

interface SortParcelByStorage {
    /**
     * Holds a nullable value, so readers must handle null.
     */
    val value: StorageValue<SortParcelBy?>
}
