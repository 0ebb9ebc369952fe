/*
 * Shows a logout confirmation alert through the app router and, once the user confirms, clears web
 * cookies after a short delay, marks every shop as not connected and then leaves the current
 * screen. A Dagger assisted factory builds it with a caller-supplied coroutine scope, and that
 * scope runs the storage update before the router exit is switched to the main dispatcher.
 */
package net.lorrotra.lorrotra.ui.common

import android.os.Handler
import android.os.Looper

import com.github.terrakok.cicerone.Screen

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

import utils.web.WebUtils

class LogoutFromShopUtil @AssistedInject constructor(
	private val router: AppRouter,
	private val shopConnectionStatusStorage: ShopConnectionStatusStorage,
	@Assisted private val coroutineScope: CoroutineScope
) {
    
	@AssistedFactory
	interface Factory{
		fun create(coroutineScope: CoroutineScope):LogoutFromShopUtil
	}

	fun goToLogoutConfirmation() {
		router.navigateTo(logoutConfirmationAlert())
	}

	private fun logoutConfirmationAlert(): Screen {
		return Screens.alert(
			messageResId = R.string.log_out_approve,
			positiveButtonResId = R.string.log_out,
			onPositiveButtonClick = ::processLogOutConfirmed,
			negativeButtonResId = R.string.dismiss_label,
		)
	}

	private fun processLogOutConfirmed() {
		val handler = Handler(Looper.getMainLooper())
		// Cookie clearing is posted to the main looper 500 ms later and runs apart from the
		// coroutine, so it has no set order relative to the storage update or the exit.
		handler.postDelayed({
			WebUtils.removeAllCookies()
		}, 500)
		coroutineScope.launch {
			shopConnectionStatusStorage.markAllShopsAsNotConnected()
			withContext(Dispatchers.Main) { 
				router.exit()
			}
		}
	}
}
