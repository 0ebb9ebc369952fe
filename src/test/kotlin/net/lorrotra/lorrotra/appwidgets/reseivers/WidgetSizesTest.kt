/*
 * Places each of the three widget sizes on a host and checks that each one shows as many of the
 * user's parcels as fit, each as a title and status pair. It also checks that every size but the
 * small one shows the logo image.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.appwidgets.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WidgetSizesTest : AppJobTest() {

    @Test
    fun eachSizeShowsTheUsersParcelsWithTheirLatestStatusAsManyAsFit() {
        startWithServerParcels()
        val host = WidgetHost(driver)
        val parcels = listOf(
            TRANSIT to "Released by customs",
            EXCEPTION to "Delivery attempt failed: the recipient was not at home",
            OUT_FOR_DELIVERY to "On its way to the recipient",
        )
        // 2 x 2 and 3 x 2 cells have room for two parcels, 4 x 3 for all three below the header.
        for ((size, fit) in listOf(WidgetSmallReceiver::class.java to 2, WidgetMediumReceiver::class.java to 2, WidgetLargeReceiver::class.java to 3)) {
            val id = host.place(size)
            // texts is called with the condition that the widget holds fit * 2 texts, and
            // chunked(2) pairs them as title then status. For the large size, six texts become
            // three pairs.
            val shown = host.texts(id) { it.size == fit * 2 }.chunked(2).map { it[0] to it[1] }
            assertEquals(fit, shown.size)
            // The shown pairs are the failure message, so a mismatch prints what the widget held.
            assertTrue(shown.toString(), parcels.containsAll(shown))
            // From 3 cells wide the large layout shows a header with the app's logo above the parcels.
            assertEquals(size != WidgetSmallReceiver::class.java, "icon" in host.images(id))
        }
    }
}
