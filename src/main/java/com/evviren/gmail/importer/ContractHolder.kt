/*
 * Holds a delegate Contract in one public field, with no getter.
 */
package com.evviren.gmail.importer

class ContractHolder(@JvmField val contract: GmailImporterActivityDelegate.Contract)
