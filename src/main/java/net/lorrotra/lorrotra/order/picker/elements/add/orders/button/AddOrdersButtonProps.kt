/*
 * Fixed button states; every flag defaults to false, so each entry sets only the flags it turns
 * on.
 */
package net.lorrotra.lorrotra.order.picker.elements.add.orders.button

enum class AddOrdersButtonProps(
    internal val visible: Boolean = false,
    internal val clickable: Boolean = false,
    internal val progressBarVisible: Boolean = false
) {
    Clickable(
        visible = true,
        clickable = true,
    ),
    InProgress(
        visible = true,
        progressBarVisible = true
    ),
}
