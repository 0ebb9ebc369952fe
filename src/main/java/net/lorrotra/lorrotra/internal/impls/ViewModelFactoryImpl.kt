package net.lorrotra.lorrotra.internal.impls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory that creates view model based on its class.
 */
@Singleton
class ViewModelFactoryImpl @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Creates view model instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = providers[modelClass]!!.get() as T
}
