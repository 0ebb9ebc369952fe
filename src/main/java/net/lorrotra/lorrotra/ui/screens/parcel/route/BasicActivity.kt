/*
 * Sets the activity's layout and, on a fresh start only, hands the navigator one Replace command
 * so that the container shows the screen initialScreen returns.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.navigator

/**
 * An activity of one page: its fragment container starts at initialScreen.
 */
abstract class BasicActivity : AppCompatActivity() {

    /**
     * Asked for only when there is no saved state, and only after setContentView has run.
     */
    abstract fun initialScreen(): Screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity has its page back already.
        if (savedInstanceState == null) {
            navigator.applyCommands(arrayOf(Replace(initialScreen())))
        }
    }
}
