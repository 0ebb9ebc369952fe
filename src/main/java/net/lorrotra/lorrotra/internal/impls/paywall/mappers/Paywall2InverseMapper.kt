/*
 * Recovers the Paywall2 timeline from screen props by casting the stored payload, which
 * Paywall2Mapper fills with its source.
 */
package net.lorrotra.lorrotra.internal.impls.paywall.mappers

import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps

import ua.com.selmelio.mapper.Mapper
import ua.com.selmelio.paywall.Paywall2

internal object Paywall2InverseMapper : Mapper<Paywall2ScreenProps.Paywall, Paywall2.Timeline>() {
    override fun Paywall2ScreenProps.Paywall.toTargetType(): Paywall2.Timeline {
        return payload as Paywall2.Timeline
    }
}
