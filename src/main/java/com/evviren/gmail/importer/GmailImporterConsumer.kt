/*
 * Receives the GmailImporter, called just before onUserAuthorized.
 */
package com.evviren.gmail.importer

interface GmailImporterConsumer {

	fun consume(importer: GmailImporter)

}
