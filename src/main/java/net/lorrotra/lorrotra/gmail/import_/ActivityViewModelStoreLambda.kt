/*
 * Returns the activity's view-model store through a no-argument function, read on each invocation.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val activity: GmailImportActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
