/*
 * Shows the Smarty sale popup screen inside an Android activity, wrapped in the app theme. The
 * screen's close and continue events go to an inner callback object. Both events finish the
 * activity, and continue also opens the given URL through the injected intents helper.
 */
package net.lorrotra.lorrotra.smarty.sale.popup

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.evviren.android.commons.IntentsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker

@AndroidEntryPoint
class SmartyPopupActivity : Hilt_SmartyPopupActivity(), ApplicationActivityMarker {

    @Inject
    lateinit var intentsUtil: IntentsUtil

    @Inject
    lateinit var themingUtil: ThemingUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt-injected lateinit fields are populated by the time super.onCreate returns, so
        // themingUtil is usable in setContent below.
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme(themingUtil = themingUtil) {
                SmartyPopupScreen(callbacks = SmartyPopupScreenCallbacksImpl())
            }
        }
    }

    /**
     * An inner class so it can call the enclosing activity's finish and use its intentsUtil.
     */
    private inner class SmartyPopupScreenCallbacksImpl : SmartyPopupScreenCallbacks {
        override fun onClose() = finish()

        override fun onContinue(url: String) {
            finish()
            intentsUtil.browse(this@SmartyPopupActivity, url)
        }
    }

}
