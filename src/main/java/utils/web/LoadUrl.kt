package utils.web

/**
 * A one-time command to load [content], a URL, in a WebView bound to it.
 */
data class LoadUrl(val content: String)
