/*
 * Holds the app name that GmailAuthResultHandler sets on the Gmail client.
 */
package com.evviren.gmail.importer

internal class ApplicationName(val appName: String)
