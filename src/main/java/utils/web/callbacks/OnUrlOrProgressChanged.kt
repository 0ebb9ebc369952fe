/*
 * Listener that receives a page's URL together with its load progress.
 */
package utils.web.callbacks

interface OnUrlOrProgressChanged {
    fun onProgressChanged(url: String, progress: Int)
}
