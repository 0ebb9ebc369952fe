/*
 * Wraps a built Gmail API client in a single property.
 */
package com.evviren.gmail.importer

import com.google.api.services.gmail.Gmail

internal class GmailService(val gmail: Gmail)
