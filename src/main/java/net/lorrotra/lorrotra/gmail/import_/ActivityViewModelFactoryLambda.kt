/*
 * Wraps the activity's default view-model factory in a no-argument function, read from the
 * activity on each call.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val activity: GmailImportActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
