/*
 * Updates content by loading a value and passing it straight to save.
 */
package ua.com.selmelio.lazy.loader

class SimpleContentUpdater<C>(private val load: suspend () -> C, private val save: suspend (C) -> Unit) : LazyLoader.ContentUpdater {
  override suspend fun updateContent() = save(load())
}
