/*
 * Single-method contract that receives an OrderCollection; implementations decide where control
 * goes next.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core._import.order.OrderCollection

interface GmailImportNavigation {
    fun goToOrdersPicker(orders: OrderCollection)
}
