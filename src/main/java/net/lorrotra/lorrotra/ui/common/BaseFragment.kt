/*
 * Gives every page the shared router and events, plus access to its arguments that fails loudly
 * when they are absent.
 */
package net.lorrotra.lorrotra.ui.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.AppEvents

/**
 * A page of an activity under the app router; router and events are injected by the subclass's
 * Hilt base through BaseFragment_MembersInjector.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var events: AppEvents

    /**
     * Throws IllegalStateException when the fragment has no arguments.
     */
    val args: Bundle get() = requireArguments()
}
