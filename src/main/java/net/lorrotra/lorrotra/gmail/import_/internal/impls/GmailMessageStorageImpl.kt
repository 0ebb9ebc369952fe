/*
 * Serves Gmail search results as one gzip-compressed JSON blob. A caller must first pass an
 * importer to init; find then pulls the matching messages from it, maps each message's
 * internalDate to its payload, and compresses the JSON bytes on the IO dispatcher.
 */
package net.lorrotra.lorrotra.gmail.import_.internal.impls

import com.evviren.gmail.importer.GmailImporter
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.toList
import net.lorrotra.core._import.gmail.GmailMessageCollection
import net.lorrotra.core._import.gmail.GmailMessageStorage

@Singleton
internal class GmailMessageStorageImpl @Inject constructor() : GmailMessageStorage {

    private var importer: GmailImporter? = null

    fun init(importer: GmailImporter) {
        this.importer = importer
    }

    override suspend fun find(searchString: String): GmailMessageCollection {
        val data = messagesAsBytesToGzip(searchString = searchString)
        val outputStream = ByteArrayOutputStream()

        withContext(Dispatchers.IO) {
            GZIPOutputStream(outputStream).use { it.write(data) }
        }

        return GmailMessageCollection(outputStream.toByteArray())
    }

    private suspend fun messagesAsBytesToGzip(searchString: String): ByteArray {
        val messages = requireMessagesImporter().messages(searchString)

        // Messages that share an internalDate collapse into one entry, because associateBy keeps
        // the last message collected for each key. For example, messages dated 5, 5 and 7 give two
        // JSON entries.
        val messagesAsJson = messages.toList()
            .flatten()
            .associateBy { it.internalDate }
            .mapValues { it.value.payload }
            .let { Gson().toJson(it) }

        return messagesAsJson.toByteArray()
    }

    /**
     * Throws IllegalStateException when init has not yet supplied an importer.
     */
    private fun requireMessagesImporter() =
        importer ?: error("init() not called")
}
