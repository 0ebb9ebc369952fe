package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

object ProductMocks {
    /**
     * Each `nextId++` runs once during list initialization, giving ids "1" to "4" in list order.
     */
    private var nextId: Long = 1L

    /**
     * The last entry reuses the weekly price with a six-month period to cover the EveryNMonth
     * case.
     */
    val values = listOf(
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Yearly,
            pricePerPeriod = "69.99$",
            underlying = Any(),
            bestSavings = 3
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Monthly,
            pricePerPeriod = "17.99$",
            underlying = Any(),
            bestSavings = 4
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.Weekly,
            pricePerPeriod = "9.99$",
            underlying = Any(),
            bestSavings = 5
        ),
        ProductProps(
            id = (nextId++).toString(),
            period = PaidPeriodProps.EveryNMonth(6),
            pricePerPeriod = "9.99$",
            underlying = Any(),
            bestSavings = 6
        ),
    )
}
