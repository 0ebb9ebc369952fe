/*
 * Chooses which setting SettingPickerViewModel shows and stores.
 */
package net.lorrotra.lorrotra.ui.screens.settings

/**
 * The settings that SettingPickerFragment offers a choice for.
 */
enum class SettingType {
    THEME, PARCEL_SORTING
}
