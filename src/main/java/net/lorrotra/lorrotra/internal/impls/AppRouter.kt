package net.lorrotra.lorrotra.internal.impls

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router

/**
 * The app's Cicerone router, one per process (AppModule). Its commands reach the navigator of the
 * resumed activity that ApplicationActivityDecorator has set.
 */
class AppRouter : Router() {

    /**
     * Closes the activity of the navigator that applies it (NavigatorImpl).
     */
    class FinishActivity : Command
}
