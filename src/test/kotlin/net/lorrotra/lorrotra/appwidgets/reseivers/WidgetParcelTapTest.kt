/*
 * Taps a parcel on a large widget and checks that its details open on top of the parcel list. The
 * Config installs WidgetHost.TaskStacks so that the stack of activities the tap starts opens one
 * after the other.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.appwidgets.WidgetHost
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [WidgetHost.TaskStacks::class])
class WidgetParcelTapTest : AppJobTest() {

    @Test
    fun aTappedParcelOpensItsDetailsWithTheParcelListUnderThem() {
        startWithServerParcels()
        val host = WidgetHost(driver)
        val id = host.place(WidgetLargeReceiver::class.java)
        host.texts(id, TRANSIT)

        host.click(id, TRANSIT)
        // The details activity comes first, and its status text shows that it loaded the tapped
        // parcel.
        driver.follow(ParcelDetailsActivity::class.java)
        driver.follow("Released by customs")
        // Going back shows the list under the details, since the two were started as one stack.
        driver.back()
        driver.follow(OUT_FOR_DELIVERY)
        assertTrue(driver.activity is MainActivity)
    }
}
