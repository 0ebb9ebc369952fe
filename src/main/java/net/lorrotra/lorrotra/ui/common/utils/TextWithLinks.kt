/*
 * The builder block registers tag pairs with their spans, in order. build then removes each pair's
 * first occurrence from a copy of the text and records where the enclosed part ends up. Finally it
 * applies the spans to those ranges, exclusive at both ends.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.text.SpannableString
import android.text.Spanned

/**
 * Builds a text from [textWithTags] in which the part between each expression's start and end tag carries the
 * expression's span; the tags themselves are left out. An expression whose tags are not in the text adds nothing.
 */
fun buildTextWithLinks(textWithTags: String, block: TextWithLinksBuilder.() -> Unit): SpannableString =
    TextWithLinksBuilder(textWithTags).apply(block).build()

class TextWithLinksBuilder internal constructor(private val textWithTags: String) {
    private class Expression(val startTag: String, val endTag: String, val span: Any)

    private val expressions = mutableListOf<Expression>()

    fun addExpression(startTag: String, endTag: String, span: Any) {
        expressions += Expression(startTag, endTag, span)
    }

    internal fun build(): SpannableString {
        val text = StringBuilder(textWithTags)
        val ranges = mutableListOf<Triple<Int, Int, Any>>()
        fun cut(at: Int, length: Int) {
            text.delete(at, at + length)
            // Ranges found before lie elsewhere in the text; those after the cut move back.
            ranges.replaceAll { (start, end, span) ->
                Triple(if (start > at) start - length else start, if (end > at) end - length else end, span)
            }
        }
        // Tags already removed are not found again, so adding the same pair twice spans its second
        // occurrence.
        for (expression in expressions) {
            val start = text.indexOf(expression.startTag)
            if (start < 0) continue
            // The end tag is searched for only after the start tag, so an end tag placed before it
            // is ignored.
            val end = text.indexOf(expression.endTag, start + expression.startTag.length)
            if (end < 0) continue
            // The end tag is cut first so that start still points to the right place. For "Read
            // <a>terms</a>" with <a> and </a>, start is 5 and end is 13. After both cuts "terms"
            // spans 5 to 10, that is end minus the start tag's length.
            cut(end, expression.endTag.length)
            cut(start, expression.startTag.length)
            ranges += Triple(start, end - expression.startTag.length, expression.span)
        }
        return SpannableString(text).apply {
            ranges.forEach { (start, end, span) -> setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
