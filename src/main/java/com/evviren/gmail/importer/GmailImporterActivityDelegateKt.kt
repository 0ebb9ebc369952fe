/*
 * Builds the delegate through a Dagger component seeded with the given contract.
 */
package com.evviren.gmail.importer

fun GmailImporterActivityDelegate(contract: GmailImporterActivityDelegate.Contract) =
	DaggerGmailImporterActivityComponent.builder()
		.contractModule(ContractHolder(contract))
		.build()
		.delegate()
