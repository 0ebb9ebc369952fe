/*
 * Turns Gmail message parts into text. findContent searches a MIME part tree depth-first for the
 * first non-blank body of a given type. htmlToText converts HTML to plain text after removing two
 * invisible characters.
 */
package com.evviren.gmail.importer

import android.text.Html
import com.evviren.gmail.message.GmailMessage
import com.google.api.services.gmail.model.MessagePart

object MessageTextExtractor {
    fun htmlToText(html: String): String {
        // Strip combining grapheme joiner and zero-width non-joiner characters
        val sanitisedHtml = html.filterNot { it == 0x034F.toChar() || it == 0x200C.toChar() }

        // The input is trimmed before parsing. Flag 0 selects legacy mode, so tags and entities
        // become plain text.
        return Html.fromHtml(sanitisedHtml.trim(), 0).toString()
    }

    fun findContent(part: MessagePart, mimeType: String): GmailMessage.Content? {
        if (part.mimeType == mimeType) {
            val partBody = part.body
            if (partBody != null) {
                val decoded = partBody.decodeData()
                // Kotlin's String(ByteArray) reads the decoded bytes as UTF-8.
                val body = String(decoded)
                if (body.isNotBlank()) {
                    return GmailMessage.Content(body, mimeType)
                }
            }
        }

        val parts = part.parts ?: emptyList()
        for (subPart in parts) {
            val subPartBody = findContent(subPart, mimeType)
            @Suppress("FoldInitializerAndIfToElvis")
            if (subPartBody != null) {
                // First sub-part with non-blank content wins
                return subPartBody
            }
        }

        return null
    }
}
