package com.evviren.compose.commons

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

class AnnotatedStringWithLinksBuilder(
    private val textWithTags: String,
    private val textLinkStyles: TextLinkStyles,
) {
    private val links: MutableList<Link> = mutableListOf()

    /**
     * Assign a [Link] object that will be placed between the string tags ([startTag] and [endTag]) of the [textWithTags].
     *
     * @param url the url that the link should point to
     *
     * @return this builder
     */
    fun link(
        startTag: String,
        endTag: String,
        url: String,
    ): AnnotatedStringWithLinksBuilder {
        // Add links in the order their tags appear in textWithTags, because offset() assumes every
        // earlier link lies before this one.
        links.add(Link(startTag, endTag, url))
        return this
    }

    fun create(): AnnotatedString = buildAnnotatedString {
        append(withoutTags())
        // Positions are found in textWithTags and then moved left by the tags already stripped.
        // For "a<s>b</s>" with one link, start is 1 and end is 5 - 3 = 2, so the link covers "b".
        var searchFrom = 0
        links.forEachIndexed { i, link ->
            val startIndex = textWithTags.indexOf(link.startTag, searchFrom)
            val endIndex = textWithTags.indexOf(link.endTag, startIndex + link.startTag.length)
            searchFrom = endIndex + link.endTag.length
            addLink(
                LinkAnnotation.Url(link.url, textLinkStyles),
                startIndex - offset(i),
                endIndex - (link.startTag.length + offset(i)),
            )
        }
    }

    /**
     * Calculates the offset that the tags placed before the given index have over the text.
     */
    private fun offset(paramsIndex: Int): Int {
        // Sums tagsLength() of links 0 until paramsIndex. With two earlier links of 3+4 and 2+2
        // chars, this gives 11.
        if (paramsIndex == 0) return 0
        val indices = paramsIndex.minus(1) downTo 0
        return indices.fold(0) { acc, i ->
            acc + links[i].tagsLength()
        }
    }

    /**
     * Removes the tags from the [textWithTags] used to generate the links.
     */
    private fun withoutTags(): StringBuilder {
        val result = StringBuilder(textWithTags)
        links.forEach {
            // Each search runs on the partly stripped text and removes only the first occurrence
            // of each tag. A tag missing from the text gives -1, and delete then throws.
            val startIndex = result.indexOf(it.startTag)
            result.delete(startIndex, startIndex + it.startTag.length)
            val endIndex = result.indexOf(it.endTag)
            result.delete(endIndex, endIndex + it.endTag.length)
        }
        return result
    }

    data class Link(
        val startTag: String,
        val endTag: String,
        val url: String,
    ) {
        fun tagsLength() = startTag.length + endTag.length
    }
}
