/*
 * Gives access to the chosen Theme, held in a StorageValue.
 */
package net.lorrotra.core.theme

import ua.com.selmelio.storage.value.StorageValue

interface ThemeRepository {
	val theme: StorageValue<Theme>
}
