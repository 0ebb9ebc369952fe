/*
 * Builds four sample products whose ids come from a shared counter that increments in declaration
 * order during object initialization. This gives ids 1 to 4 for the yearly, monthly, weekly and
 * six-month entries.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

object ProductMocks {
    /**
     * The counter is read only while building values; afterwards it stays at 5.
     */
    private var nextId: Long = 1L

    val values = listOf(
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Yearly,
            price = "69.99$",
            platformProduct = Any(),
            trialPeriodDays = 3
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Monthly,
            price = "17.99$",
            platformProduct = Any(),
            trialPeriodDays = 4
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Weekly,
            price = "9.99$",
            platformProduct = Any(),
            trialPeriodDays = 5
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.EveryNMonth(6),
            price = "9.99$",
            platformProduct = Any(),
            trialPeriodDays = 6
        ),
    )
}
