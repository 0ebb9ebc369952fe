/*
 * Loads the native library "at" when At is first used, then exposes salt() from it.
 */
package net.lorrotra.at

object At {

    init {
        System.loadLibrary("at")
    }

    @Suppress("KotlinJniMissingFunction")
    external fun salt(): String
}
