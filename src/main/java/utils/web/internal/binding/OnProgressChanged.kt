package utils.web.internal.binding

/** Receives the loading progress of the pages of a [android.webkit.WebView]. */
interface OnProgressChanged {
    /**
     * Gets only the progress value; the page URL is not passed.
     */
    fun onProgressChanged(progress: Int)
}
