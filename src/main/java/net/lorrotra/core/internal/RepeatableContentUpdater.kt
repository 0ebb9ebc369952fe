/*
 * Adapts a pair of load and save actions to LazyLoader's ContentUpdater.
 */
package net.lorrotra.core.internal

import ua.com.selmelio.lazy.loader.LazyLoader

/**
 * Loads content and saves it, loading again after failures as errorHandlingUtil decides. Nothing
 * is saved until a load succeeds.
 */
internal class RepeatableContentUpdater<C>(
    private val loadAction: suspend () -> C,
    private val saveAction: suspend (C) -> Unit,
    private val errorHandlingUtil: ErrorHandlingUtil,
) : LazyLoader.ContentUpdater {

    override suspend fun updateContent() {
        // Only the load is repeated; a failing saveAction throws out of updateContent without
        // another load.
        saveAction(errorHandlingUtil.repeatedAttempts { loadAction() })
    }
}
