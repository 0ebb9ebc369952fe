/*
 * Binds the background-import logger contract as a singleton. It receives an
 * OrdersCountNotificationUtil, but its log body is empty, so calls have no effect.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.order.ImportedInBackgroundOrdersLogger
import net.lorrotra.lorrotra.internal.OrdersCountNotificationUtil

@Singleton
class ImportedInBackgroundOrdersLoggerImpl @Inject constructor(
    private val ordersCountNotificationUtil: OrdersCountNotificationUtil,
) : ImportedInBackgroundOrdersLogger {
    override fun log(ordersCount: Int) {

    }
}
