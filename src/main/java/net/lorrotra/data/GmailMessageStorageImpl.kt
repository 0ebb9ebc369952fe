/*
 * Answers Gmail queries through an importer that consume must supply before any query. findAll
 * maps each dated payload's internal date to its payload, turns that map into JSON, gzips it and
 * wraps the bytes in a collection.
 */
package net.lorrotra.data

import com.evviren.gmail.importer.GmailImporter
import com.evviren.gmail.importer.GmailImporterConsumer
import com.evviren.gmail.message.GmailMessage
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.lorrotra.core._import.gmail.GmailMessageCollection
import net.lorrotra.core._import.gmail.GmailMessageStorage

@Singleton
class GmailMessageStorageImpl @Inject constructor() : GmailMessageStorage, GmailImporterConsumer {

    override fun consume(importer: GmailImporter) {
        this.importer = importer
    }

    /**
     * Null until consume runs; a later consume replaces it.
     */
    private var importer: GmailImporter? = null

    /**
     * runCatching turns any exception, including a missing importer, into a failed Result.
     */
    override suspend fun findAll(searchQuery: String): Result<GmailMessageCollection> {
        return kotlin.runCatching {
            val bytes = messagesAsBytesToGzip(searchQuery)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Compress the JSON payloads off the caller's thread
            withContext(Dispatchers.IO) {
                GZIPOutputStream(byteArrayOutputStream).use { gzip ->
                    gzip.write(bytes)
                }
            }
            GmailMessageCollection(byteArrayOutputStream.toByteArray())
        }
    }

    /**
     * This runs on the caller's dispatcher, not IO. associate keeps the last payload for a
     * repeated date, so dates 1, 2, 2 give a JSON object with two keys.
     */
    private fun messagesAsBytesToGzip(searchString: String): ByteArray {
        val messagesImporter = requireMessagesImporter()
        return messagesImporter.getDatedPayloads(searchString)
            .associate { datedPayload -> datedPayload.internalDate to datedPayload.payload }
            .let { Gson().toJson(it) }
            .toByteArray()
    }

    private fun requireMessagesImporter(): GmailImporter = importer ?: throw IllegalStateException("consume() not called")

    /**
     * Unlike findAll, this throws when no importer is set.
     */
    override suspend fun getMessagesPage(params: GmailMessage.Page.Params): GmailMessage.Page =
        requireMessagesImporter().getMessagesPage(params)
}
