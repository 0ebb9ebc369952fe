/*
 * Sets a plain layout and, on first creation only, applies a Replace of initialScreen to the
 * navigator.
 */
package net.lorrotra.lorrotra.ui.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.navigator

/**
 * An activity that hosts one flow of pages in its fragment container, starting at initialScreen.
 */
abstract class SimpleActivity : AppCompatActivity() {

    abstract fun initialScreen(): Screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // A recreated activity has its pages back already.
        if (savedInstanceState == null) {
            // The command goes straight to the navigator, not through a router, so the first page
            // is placed during onCreate, and Replace swaps it in without a page beneath it.
            navigator.applyCommands(arrayOf(Replace(initialScreen())))
        }
    }
}
