/*
 * Asks the user whether they like the app and stores the answer through the injected repository
 * before the dialog closes. rate and showLater write DoYouLikeAppParams on the IO dispatcher, then
 * switch to Main to dismiss, so the dialog closes only after the set call returns. rate also opens
 * the app's Play page and falls back to the web page when no app handles the market link. askWhy
 * saves nothing and navigates to the help screen.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens

@AndroidEntryPoint
class DoYouLikeAppDialogFragment : Hilt_DoYouLikeAppDialogFragment() {
    override val layoutId: Int = R.layout.dialog_do_you_like_app
    override val cancelable: Boolean = false

    @Inject
    lateinit var doYouLikeAppParamsRepository: DoYouLikeAppParamsRepository

    fun rate() {
        lifecycleScope.launch(Dispatchers.IO) {
            doYouLikeAppParamsRepository.doYouLikeAppParams.set(
                DoYouLikeAppParams.neverAskAgain()
            )
            // Dismissing and starting an activity are UI work, so they run on the main thread
            // after the IO write.
            withContext(Dispatchers.Main) {
                dismiss()
                openMarket()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun openMarket() {

        try {
            OpenGooglePlayMode.APP.openMarket(this)
        } catch (exception: ActivityNotFoundException) {
            OpenGooglePlayMode.WEB.openMarket(this)
        }

    }

    fun showLater() {
        lifecycleScope.launch(Dispatchers.IO) {
            doYouLikeAppParamsRepository.doYouLikeAppParams.set(
                DoYouLikeAppParams.showLater()
            )
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    fun askWhy() {
        // Unlike rate and showLater, this writes no params, so any stored answer is left as it
        // was.
        dismiss()
        router.navigateTo(Screens.helpBeBetter)
    }

    /**
     * Opens the app's Google Play page.
     *
     * APP opens it in the Play Store app, WEB in a browser; [link] is the page
     * address with a placeholder for the application id.
     */
    enum class OpenGooglePlayMode(private val link: String) {
        APP("market://details?id=%s"),
        WEB("https://play.google.com/store/apps/details?id=%s");

        fun openMarket(fragment: Fragment) {
            val uri = Uri.parse(
                String.format(
                    link,
                    "net.pkge.pkge".substringBefore(".debug")
                )
            )
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            fragment.startActivity(goToMarket)
        }
    }
}
