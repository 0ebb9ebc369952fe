/*
 * Turns a shop's response JSON into a single parsing step.
 */
package net.lorrotra.core._import.parser

interface ShopParsingStepParser {
    @Throws(InterruptedException::class)
    fun parse(responseJson: String): ShopParsingStep
}
