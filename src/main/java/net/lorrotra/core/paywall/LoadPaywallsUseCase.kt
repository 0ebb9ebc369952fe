/*
 * Checks that the injected loader map covers every paywall type and that each loader's own type
 * matches its key, throwing with a diagnostic message otherwise. Only after both checks pass does
 * loading start. If the initial screen is Main, it first suspends until premium status reports not
 * purchased. It then launches every loader concurrently, in descending priority order, and returns
 * once all of them finish.
 */
package net.lorrotra.core.paywall

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.premium.status.entities.PremiumStatus
import net.lorrotra.core.premium.status.usecases.GetPremiumStatusUseCase

@Singleton
class LoadPaywallsUseCase
@Inject constructor(
    private val getPremiumStatus: GetPremiumStatusUseCase,
    private val initialScreenTypeRepository: InitialScreenTypeRepository,
    private val loaders: Map<PaywallType, @JvmSuppressWildcards PaywallLoader>
) {

    suspend fun execute() {
        checkIfAnyKeysAreMissing()
        checkCorrespondenceOfKeysAndTypes()
        if (initialScreenTypeRepository.get() == InitialScreenType.Main) {
            // Suspends until the status flow emits NotPurchased; if the flow completes without
            // one, first throws NoSuchElementException.
            getPremiumStatus.execute().first { it is PremiumStatus.NotPurchased }
        }
        // coroutineScope waits for every launched child, and a failure in one loader cancels the
        // rest.
        coroutineScope {
            loaders.values
                .sortedByDescending { it.loadingPriority }
                .forEach { loader ->
                    launch { loader.loadIfNeeded() }
                }
        }
    }

    private fun checkIfAnyKeysAreMissing() {
        // Set difference: entries A, B, C with keys A and C leaves [B].
        val missingKeys = PaywallType.entries - loaders.keys
        if (missingKeys.isNotEmpty()) {
            throw NoSuchElementException(addMissingElementsMessage(missingKeys))
        }
    }

    private fun addMissingElementsMessage(
        missingKeys: Iterable<PaywallType>
    ) = buildString {
        appendLine()
        appendLine()
        appendLine("Did you forget to add these lines to a corresponding dagger module?")
        appendLine()
        missingKeys.forEach {
            appendLine("@Binds")
            appendLine("@IntoMap")
            appendLine("@PaywallTypeKey(PaywallType.$it)")
            // Locale.ROOT keeps the lowercasing independent of the device locale, so Foo becomes
            // foo.
            val fnName = it.name.replaceFirstChar { char -> char.lowercase(Locale.ROOT) }
            appendLine("fun $fnName(impl: PaywallLoader.$it): PaywallLoader")
            appendLine()
        }
    }

    private fun checkCorrespondenceOfKeysAndTypes() {
        // Collects entries whose loader reports a type other than the key it is bound under.
        val wrongKeys = loaders.filter { it.key != it.value.type }
        if (wrongKeys.isNotEmpty()) {
            throw IllegalStateException(fixKeys(wrongKeys))
        }
    }

    private fun fixKeys(
        wrongKeys: Map<PaywallType, PaywallLoader>
    ) = buildString {
        appendLine()
        wrongKeys.forEach { entry ->
            appendLine()
            append("Loader '${entry.value::class.qualifiedName}' ")
            append("has type '${entry.value.type}', ")
            append("but associated with '${entry.key}'")
        }
        appendLine()
    }
}
