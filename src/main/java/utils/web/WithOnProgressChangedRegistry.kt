/*
 * Exposes a registry where OnProgressChanged callbacks are added, removed and notified.
 */
package utils.web

interface WithOnProgressChangedRegistry {
    val onProgressChangedRegistry: CallbacksRegistry<OnProgressChanged>
}
