package com.evviren.gmail.importer

/**
 * Holds the Gmail service that MessagePageFetcher uses to get each listed message in full.
 */
internal class ServiceWrapper(val messageGetter: GmailService)
