/*
 * Wraps the Gmail client that MessagePageFetcher uses to list message ids.
 */
package com.evviren.gmail.importer

import com.google.api.services.gmail.Gmail

class RawMessageFetcher(val gmail: Gmail)
