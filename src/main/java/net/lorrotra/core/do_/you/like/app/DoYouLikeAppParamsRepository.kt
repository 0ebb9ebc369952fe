/*
 * Exposes the stored popup parameters as a single storage value.
 */
package net.lorrotra.core.do_.you.like.app

import ua.com.selmelio.storage.value.StorageValue

interface DoYouLikeAppParamsRepository {
    val doYouLikeAppParams: StorageValue<DoYouLikeAppParams>
}
