/*
 * Wraps the activity's default view-model creation extras in a no-argument function, so they are
 * read only when it is invoked.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasLambda(
    private val activity: GmailImportActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
