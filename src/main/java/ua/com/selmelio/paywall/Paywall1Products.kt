/*
 * Groups paywall products with one selected entry, which defaults to the first item.
 */
package ua.com.selmelio.paywall

data class Paywall1Products(
    val items: List<Paywall1Product>,
    val selected: Paywall1Product = items.first()
) {
    init {
        // These checks run only with JVM assertions enabled, and an empty list with a defaulted
        // selected already throws in first().
        assert(items.isNotEmpty())
        assert(items.contains(selected))
    }
}
