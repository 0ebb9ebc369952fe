/*
 * Forwards progress to the settable listener, dropping the URL; does nothing while no listener is
 * set.
 */
package utils.web.internal.binding

import utils.web.callbacks.OnUrlOrProgressChanged

internal class OnUrlOrProgressChangedImpl : OnUrlOrProgressChanged {
    var onProgressChanged: OnProgressChanged? = null

    override fun onProgressChanged(url: String, progress: Int) {
        onProgressChanged?.onProgressChanged(progress)
    }
}
