/*
 * Exposes the string an element stands for, such as a field's text.
 */
package net.lorrotra.lorrotra.ui.common.input

interface WithAssociatedValue {
    val associatedValue:  String
}
