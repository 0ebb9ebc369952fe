/*
 * Turns a response JSON string into a ShopParsingStep and may throw InterruptedException.
 */
package net.lorrotra.core.shop.importing

import net.lorrotra.core.shop.importing.entities.ShopParsingStep

interface ShopParsingStepParser {
    @Throws(InterruptedException::class)
    fun parse(responseJson: String): ShopParsingStep
}
