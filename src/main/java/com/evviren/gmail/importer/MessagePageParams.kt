/*
 * Carries one page request; a null token asks for the first page, and toString labels it
 * GmailMessagePageParams.
 */
package com.evviren.gmail.importer

internal data class MessagePageParams(
	val pageToken: String?,
	val query: String = "",
	val maxResults: Int? = null
) {
	override fun toString(): String {
		return "GmailMessagePageParams(pageToken=$pageToken, query=$query, maxResults=$maxResults)"
	}
}
