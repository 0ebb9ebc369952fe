package net.lorrotra.lorrotra.ui.common.input

/**
 * Plain ASCII character sets: ten digits, then Latin uppercase and lowercase letters.
 */
val digits = "0123456789"
val latin = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
