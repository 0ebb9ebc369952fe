/*
 * Names the three positions a drag on a parcel item can take.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

enum class DragValue {
    Start,
    Center,
    End
}
