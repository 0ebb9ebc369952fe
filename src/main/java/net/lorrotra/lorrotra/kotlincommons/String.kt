/*
 * Null or blank strings become null or a default; others come back trimmed.
 */
package net.lorrotra.lorrotra.kotlincommons

fun String?.nullIfBlankOrTrimmed(): String? = this?.let {
    if (this.isBlank()) null else this.trim()
}

fun String?.trimmedIfMeaningfulOr(default: String): String = this?.let {
    if (this.isBlank()) default else this.trim()
} ?: default
