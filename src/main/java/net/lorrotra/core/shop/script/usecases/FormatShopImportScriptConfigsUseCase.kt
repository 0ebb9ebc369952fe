/*
 * Turns import settings into a JavaScript snippet that assigns each setting to a window property.
 * execute merges the entries written on every call with those turned on by the configs, then
 * serializes the merged map in insertion order. The device id is read from DeviceIdHolder on each
 * call.
 */
package net.lorrotra.core.shop.script.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.gateways.DeviceIdHolder

@Singleton
class FormatShopImportScriptConfigsUseCase @Inject constructor(
    private val deviceIdHolder: DeviceIdHolder,
) {
    private enum class Variable {
        ImportVersion,
        AppUid,
        IgnoredTrackNumbers,
        OnlyNew,
        OrdersNumbers,
        IncludeNew
    }

    data class Configs(
        val ignoredTrackNumbers: Collection<String>,
        val onlyNew: Boolean,
        val includeNew: Boolean,
        val orderNumbers: Set<String>,
    )

    fun execute(configs: Configs): String {
        val values = requiredValues(configs) + optionalValues(configs)
        return format(values)
    }

    /**
     * These three entries appear in every snippet; the device id is wrapped in single quotes as a
     * JS string literal, and an empty ignored list becomes [].
     */
    private fun requiredValues(configs: Configs): Map<Variable, String> {
        return mapOf(
            Variable.ImportVersion to "3",
            Variable.AppUid to "'${deviceIdHolder.deviceId}'",
            Variable.IgnoredTrackNumbers to configs.ignoredTrackNumbers.toList().toJsArray()
        )
    }

    // Builds a JS array literal of double-quoted strings, escaping backslashes and quotes
    private fun Collection<String>.toJsArray(): String {
        return joinToString(
            separator = ",",
            prefix = "[",
            postfix = "]",
            transform = { "\"" + it.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" }
        )
    }

    /**
     * A flag is emitted only when true and order numbers only when non-empty, so a missing key
     * stands for false or none; e.g. onlyNew=true alone adds just OnlyNew.
     */
    private fun optionalValues(configs: Configs): Map<Variable, Any> {
        return listOfNotNull(
            if (configs.onlyNew) Variable.OnlyNew to true else null,
            if (configs.includeNew) Variable.IncludeNew to true else null,
            if (configs.orderNumbers.isNotEmpty()) Variable.OrdersNumbers to configs.orderNumbers.toJsArray() else null
        ).toMap()
    }

    /**
     * Each entry becomes window['pkge<EnumName>']=<value>; with no separator between entries, e.g.
     * window['pkgeOnlyNew']=true; values are inserted verbatim, so strings must already be JS
     * literals.
     */
    private fun format(allValues: Map<Variable, Any>): String {
        return allValues.toList().joinToString(separator = "") {
            "window['pkge${it.first.name}']=${it.second};"
        }
    }
}
