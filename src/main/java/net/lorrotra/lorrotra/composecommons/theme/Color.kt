/*
 * Defines the named color constants that the palettes and color lists in Colors.kt are built from.
 * Each literal is 0xAARRGGBB, and every one here starts with FF, so all of these colors are fully
 * opaque.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.ui.graphics.Color

val PaleCyan = Color(0xFF81DAFC)
val Diamond = Color(0xFFC1EEFF)
val Water = Color(0xFFDAF4FE)

val White = Color(0xFFFFFFFF) // #FFFFFF
val AntiFlashWhite = Color(0xFFF2F2F2)
val BatteryChargedBlue = Color(0xFF19B8E9)
val SpiroDiscoBall = Color(0xFF11BDF2)
val VividCerulean = Color(0xFF0EB0EC)
val BlueCola = Color(0xFF0794E3)

val PrussianBlue = Color(0xFF073247)
val AteneoBlue = Color(0xFF074666)
val BlueSapphire = Color(0xFF1F6182)
val SteelTeal = Color(0xFF658899)
val RaisinBlack = Color(0xFF222222)
val RichBlack = Color(0xFF020A0D)
val RichBlackLight = Color(0xFF06171F)
val DarkSilver = Color(0xFF6E6E6E)
val LightGray = Color(0xFFD4D4D4)
