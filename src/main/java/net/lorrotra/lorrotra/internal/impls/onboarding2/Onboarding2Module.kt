/*
 * Binds the onboarding delegate interface to Onboarding2DelegateImpl for Dagger injection.
 */
package net.lorrotra.lorrotra.internal.impls.onboarding2

import dagger.Binds
import dagger.Module
import net.lorrotra.lorrotra.onboarding2.Onboarding2Delegate

@Module
interface Onboarding2Module {

    @Binds
    fun onboarding2Delegate(impl: Onboarding2DelegateImpl): Onboarding2Delegate
}
