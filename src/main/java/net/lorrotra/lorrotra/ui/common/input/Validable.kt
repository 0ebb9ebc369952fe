/*
 * A form element whose validate returns 0 or an error string resource.
 */
package net.lorrotra.lorrotra.ui.common.input

interface Validable {
    fun validate(): Int
}
