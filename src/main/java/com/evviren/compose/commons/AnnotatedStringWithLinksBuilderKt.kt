package com.evviren.compose.commons

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles

/**
 * Builds a [AnnotatedString] where different sections up to [textWithTags] can be set as links.
 *
 * Example:
 *
 * Suppose we have a text like this: "This is an <openTag>AnnotatedString<closeTag> that supports links"
 *
 * We can transform it into an AnnotatedString that will have the AnnotatedStrings between <openTag> and <closeTag> as a link:
 *
 * ```
 * buildAnnotatedStringWithLinks(
 *     textWithTags = "The annotated strings built from this text can <openTag>support links<closeTag>",
 *     textLinkStyles = TextLinkStyles(
 *         style = SpanStyle(color = Color.Blue),
 *         hoveredStyle = SpanStyle(
 *             color = Color.Red,
 *             textDecoration = TextDecoration.Underline,
 *         ),
 *         focusedStyle = SpanStyle(
 *             color = Color.Blue,
 *             background = Color.Yellow,
 *         ),
 *     )
 * ) {
 *     link(
 *         startTag = "<openTag>",
 *         endTag = "<closeTag>",
 *         url = "https://docs.example",
 *     )
 * }
 * ```
 *
 * @param textWithTags the text that will be used to build the AnnotatedString. This string contains the string tags that will point at a link content.
 * @param textLinkStyles the visual style of the links
 * @param block the builder of [AnnotatedStringWithLinksBuilder] where the links will be passed
 *
 * @return the [AnnotatedString] with links
 */
fun buildAnnotatedStringWithLinks(
    textWithTags: String,
    textLinkStyles: TextLinkStyles,
    block: AnnotatedStringWithLinksBuilder.() -> Unit,
): AnnotatedString {
    // Each call gets a new builder, so links never carry over between calls.
    val builder = AnnotatedStringWithLinksBuilder(textWithTags, textLinkStyles)
    // block only records links. The text is built once block returns, so the order of link() calls
    // inside it decides the offsets.
    builder.block()
    return builder.create()
}
