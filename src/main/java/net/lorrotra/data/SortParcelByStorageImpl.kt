/*
 * Persists the chosen parcel sort order as one stored value, built from the injected delegates and
 * written and read as an integer.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.parcel.sort.by.SortParcelBy
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class SortParcelByStorageImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates,
) : SortParcelByStorage {

    // Stored as the enum's ordinal, falling back to StartedTrackingAtDate.
    override val value: StorageValue<SortParcelBy> by storageValueDelegates.custom(
        { int("ordinal", it.ordinal) },
        {
            // The stored integer is used as an index into values(), so reordering or inserting
            // enum constants changes which sort order a previously saved number restores.
            SortParcelBy.values()[int(
                "ordinal",
                SortParcelBy.StartedTrackingAtDate.ordinal,
            )]
        },
    )
}
