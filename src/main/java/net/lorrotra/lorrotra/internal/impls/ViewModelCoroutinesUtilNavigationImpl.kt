/*
 * Error alerts requested through the Navigation contract of ViewModelCoroutinesUtil go to
 * AppRouter, with the throwable passed unchanged to navigateToErrorAlert.
 */
package net.lorrotra.lorrotra.internal.impls

import com.evviren.android.commons.ViewModelCoroutinesUtil
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.ui.common.utils.navigateToErrorAlert

@Singleton
class ViewModelCoroutinesUtilNavigationImpl @Inject constructor(
    private val appRouter: AppRouter
) : ViewModelCoroutinesUtil.Navigation {

    override fun goToErrorAlert(e: Throwable) {
        appRouter.navigateToErrorAlert(e)
    }
}
