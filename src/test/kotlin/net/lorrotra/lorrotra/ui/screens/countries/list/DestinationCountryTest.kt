package net.lorrotra.lorrotra.ui.screens.countries.list

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.internal.impls.AppRouter
import org.junit.Assert.assertTrue
import org.junit.Test

class DestinationCountryTest : AppJobTest() {

    /**
     * The picker opens as the first page of the add-parcel activity does for the details' "change
     * destination country" (that activity comes with the add-parcel feature); here the main
     * activity hosts it.
     */
    @Test
    fun theDestinationCountryOfAParcelIsChanged() {
        startWithServerParcels()
        driver.singleton(AppRouter::class.java).navigateTo(FragmentScreen {
            CountryPickerFragment().apply {
                arguments = bundleOf(CountryPickerFragment.ARG_MODE to CountryPickerMode.ParcelDestinationCountry(TRANSIT))
            }
        })
        driver.follow("United States ✓")
        driver.type("Germ")
        driver.click("Germany")
        driver.click(TRANSIT)
        driver.follow("Released by customs")
        assertTrue(driver.texts().containsAll(listOf("China", "Germany")))
    }
}
