/*
 * Hosts the authentication UI in Compose and passes itself to AuthContent as the delegate. While
 * it is being injected, it also records Main as the initial screen type. Hilt supplies the
 * dependencies during super.onCreate, before setupContent reads themingUtil.
 */
package net.lorrotra.lorrotra.auth

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.lorrotra.auth.content.AuthContent
import net.lorrotra.lorrotra.auth.content.AuthContentDelegate
import net.lorrotra.lorrotra.auth.sso.strategy.LegacyGoogleAuth
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity(), AuthContentDelegate, ApplicationActivityMarker {

    @Inject
    override lateinit var googleAuth: LegacyGoogleAuth

    @Inject
    lateinit var themingUtil: ThemingUtil

    /**
     * Hilt calls this method after field injection. The write runs asynchronously in
     * lifecycleScope, so it is cancelled if the activity is destroyed before repository.set
     * finishes.
     */
    @Inject
    fun setInitialScreenTypeToMain(repository: InitialScreenTypeRepository) {
        lifecycleScope.launch {
            repository.set(InitialScreenType.Main)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because it performs the injection, so themingUtil and
        // googleAuth are set before setupContent uses them.
        super.onCreate(savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        setContent {
            AppTheme(themingUtil) {
                // The activity itself is the delegate, so a finish call from AuthContent closes
                // this activity.
                AuthContent(this)
            }
        }
    }

}
