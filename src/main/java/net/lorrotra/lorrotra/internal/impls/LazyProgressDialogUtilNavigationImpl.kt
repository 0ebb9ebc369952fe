/*
 * Lets LazyProgressDialogUtil show and dismiss its progress dialog through the app router. Showing
 * navigates to the progress screen, and dismissing calls the router's exit().
 */
package net.lorrotra.lorrotra.internal.impls

import com.evviren.android.commons.LazyProgressDialogUtil

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.ui.Screens

@Singleton
class LazyProgressDialogUtilNavigationImpl @Inject constructor(
    private val router: AppRouter
) : LazyProgressDialogUtil.Navigation {

    override fun goToProgressDialog() {
        router.navigateTo(Screens.progress())
    }

    override fun exitFromProgressDialog() {
        router.exit()
    }
}
