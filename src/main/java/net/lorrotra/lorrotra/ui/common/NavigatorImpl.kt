/*
 * Applies Cicerone navigation commands to one activity, with fragments hosted in the fragment
 * container. Back and BackTo first deal with the topmost dialog fragment that is not already being
 * removed. Forward to a custom screen lets that screen show itself, and a FinishActivity command
 * finishes the activity. After each command, the keyboard is hidden for Back and BackTo, and the
 * activity is notified if it implements the listener interface.
 */
package net.lorrotra.lorrotra.ui.common

import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.hideKeyboard

class NavigatorImpl(
    activity: FragmentActivity, 
) : AppNavigator(activity, R.id.fragment_container) {

	interface OnNavCommandAppliedListener {
		fun onNavCommandApplied(command: Command)
	}

    override fun applyCommand(command: Command) {
		val back = command is Back
        when(command) {
            is Back -> processBack(command)
            is BackTo -> processBackTo(command)
            is Forward -> processForward(command)
            is Replace ->  super.applyCommand(command)
			is AppRouter.FinishActivity -> activity.finish()
        }
		if (back || command is BackTo) {
			activity.hideKeyboard()
		}

		(activity as? OnNavCommandAppliedListener)?.onNavCommandApplied(command)
    }

	override fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
		// do nothing
	}

	private fun processBack(command: Back) {
		val fragment = activity
			.supportFragmentManager.fragments
			.filterIsInstance<DialogFragment>()
			.lastOrNull { !it.isRemoving }

		// An open dialog consumes the Back by itself, so the fragment back stack pops only when no
		// dialog is showing.
		when(fragment) {
			null -> super.applyCommand(command)
			else -> fragment.dismissNow()
		}
	}

	private fun processBackTo(command: BackTo) {
		val fragment = activity
			.supportFragmentManager.fragments
			.filterIsInstance<DialogFragment>()
			.lastOrNull { !it.isRemoving }

		// Unlike Back, BackTo dismisses any open dialog and then still applies the command.
		fragment?.dismissNow()
		super.applyCommand(command)
	}

	private fun processForward(command: Forward) {
		val screen = command.screen 
		when(screen) {
			is Screens.CustomScreen -> screen.show(activity)
			else -> super.applyCommand(command)
		}
	}
}
