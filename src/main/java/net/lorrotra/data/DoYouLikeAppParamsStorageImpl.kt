/*
 * Persists the popup's parameters as one StorageValue obtained from StorageValueDelegates.custom2.
 * The write lambda puts neverAskAgain and showLaterIso under separate keys, and the read lambda
 * rebuilds DoYouLikeAppParams from those same keys.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

/**
 * Stores whether and when the "do you like the app" popup may show again.
 */
@Singleton
class DoYouLikeAppParamsStorageImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : DoYouLikeAppParamsRepository {

    override val doYouLikeAppParams: StorageValue<DoYouLikeAppParams> by delegates.custom2(
        "net.lorrotra.data.DoYouLikeAppParamsStorageImpl\$doYouLikeAppParams",
        write = { params ->
            boolean(Keys.NEVER_ASK_AGAIN, params.neverAskAgain)
            string(Keys.SHOW_LATER_ISO, params.showLaterIso)
        },
        read = {
            DoYouLikeAppParams(
                neverAskAgain = boolean(Keys.NEVER_ASK_AGAIN),
                showLaterIso = string(Keys.SHOW_LATER_ISO),
            )
        },
    )

    /**
     * Both lambdas must use these constants; if a key changes, values written under the old key
     * are no longer read back.
     */
    private object Keys {
        const val NEVER_ASK_AGAIN = "neverAskAgain"
        const val SHOW_LATER_ISO = "showLaterIso"
    }
}
