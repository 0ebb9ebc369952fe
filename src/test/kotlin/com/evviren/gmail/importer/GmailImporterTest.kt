/*
 * Runs the Gmail importer against a local stub endpoint. The test builds a real Gmail client
 * pointed at the stub's root URL with a fixed bearer header, and the Dagger component builds the
 * importer from that client. One test pages through messages two at a time by following
 * nextPageToken. The other checks that a search for dated payloads gathers results from every
 * page, newest first.
 */
package com.evviren.gmail.importer

import com.evviren.gmail.message.GmailMessage
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.gmail.Gmail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gmail.GmailEndpoint

@RunWith(RobolectricTestRunner::class)
class GmailImporterTest {

    /**
     * The stub starts when the test instance is created and is stopped after each test by stop.
     */
    private val endpoint = GmailEndpoint().start()

    private val importer = DaggerGmailImporterComponent.builder()
        .gmail(
            Gmail.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance()) { it.headers.authorization = "Bearer token" }
                .setRootUrl(endpoint.rootUrl)
                .setApplicationName("test")
                .build()
        )
        .build()
        .gmailImporter()

    @After
    fun stop() = endpoint.stop()

    @Test
    fun pagesOfMessagesComeWithSubjectTextAndDateNewestFirst() {
        val first = importer.getMessagesPage(GmailMessage.Page.Params(pageToken = null, maxResults = 2))
        // The second page reuses the first page's token; its null nextPageToken marks the last
        // page.
        val second = importer.getMessagesPage(GmailMessage.Page.Params(pageToken = first.nextPageToken, maxResults = 2))

        assertEquals(listOf("Delivery on Friday", "Your order has shipped"), first.items.map { it.subject })
        val shipped = first.items[1]
        assertEquals("Your parcel RB123456789CN is on its way.", shipped.stringToSearchWithin)
        assertEquals("text/html", shipped.content?.mimeType)
        assertEquals("Your parcel is on its way 'today'", shipped.snippet)
        // Epoch milliseconds taken from the stubbed message.
        assertEquals(1701000000000, shipped.dateTimeMs)
        // The lowercase query matches the uppercase track number, so matches ignores case here.
        assertEquals(true, shipped.matches("rb123456789"))
        assertEquals(listOf("Lunch"), second.items.map { it.subject })
        assertEquals(null, second.nextPageToken)
    }

    @Test
    fun datedPayloadsFollowEveryPageOfTheSearch() {
        val payloads = importer.getDatedPayloads("parcel")

        // The two dates come from different pages of the search, in descending order.
        assertEquals(listOf(1702000000000, 1701000000000), payloads.map { it.internalDate })
    }
}
