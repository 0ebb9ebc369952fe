/*
 * Builds a JavaScript snippet that sets one `window` global per config value. Required values are
 * always written and optional ones only when set. Each is emitted as
 * `window['pkge<Name>']=<value>;`, all joined with no separator.
 */
package net.lorrotra.core._import.script

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormatShopImportScriptConfigsUseCase @Inject constructor() {

    fun execute(configs: Configs): String {
        // Required entries come first, then optional ones. Their keys never overlap, so `+`
        // replaces nothing.
        return format(requiredValues(configs) + optionalValues(configs))
    }

    private fun requiredValues(configs: Configs): Map<Variable, Any> = mapOf(
        Variable.ImportVersion to "3",
        Variable.AppUid to "'${configs.deviceId}'",
        Variable.IgnoredTrackNumbers to configs.ignoredTrackNumbers.toList().toJsArray(),
    )

    /**
     * For example, `a` and `b` become `["a","b"]`.
     */
    private fun Collection<String>.toJsArray() = joinToString(",", "[", "]") { "\"$it\"" }

    /**
     * A false flag or an empty order set drops that entry, so its variable is not written at all.
     */
    private fun optionalValues(configs: Configs): Map<Variable, Any> = listOfNotNull(
        Variable.OnlyNew.takeIf { configs.onlyNew }?.let { it to true },
        Variable.IncludeNew.takeIf { configs.includeNew }?.let { it to true },
        Variable.OrdersNumbers.takeIf { configs.orderNumbers.isNotEmpty() }?.let { it to configs.orderNumbers.toJsArray() },
    ).toMap()

    private fun format(allValues: Map<Variable, Any>): String =
        allValues.toList().joinToString("") { "window['pkge${it.first.name}']=${it.second};" }

    data class Configs(
        val deviceId: String,
        val ignoredTrackNumbers: Collection<String>,
        val onlyNew: Boolean,
        val includeNew: Boolean,
        val orderNumbers: Set<String>,
    )

    private enum class Variable {
        ImportVersion, AppUid, IgnoredTrackNumbers, OnlyNew, OrdersNumbers, IncludeNew
    }
}
