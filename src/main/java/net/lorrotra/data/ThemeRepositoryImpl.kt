/*
 * Exposes the app theme as a persisted enum setting, read and written through a storage delegate
 * under a fixed key.
 */
package net.lorrotra.data

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.theme.Theme
import net.lorrotra.core.theme.ThemeRepository
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class ThemeRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates
) : ThemeRepository {
    override val theme by delegates.enum2(
        "net.lorrotra.data.ThemeStorageImpl\$themeordinal",
        defaultTheme(),
        Theme.entries
    )

    private fun defaultTheme(): Theme {
        // Android 10 (Q) is the first release with a system-wide dark theme to follow, so older
        // devices default to Light.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            Theme.Light
        else
            Theme.System
    }
}
