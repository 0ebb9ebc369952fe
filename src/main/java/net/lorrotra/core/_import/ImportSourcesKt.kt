/*
 * Import options take their key and default sort value from the selected source.
 */
@file:JvmName("ImportSourcesKt")

package net.lorrotra.core._import

val ImportOption.key get() = selected.key
val ImportOption.defaultSortValue get() = selected.defaultSortValue
