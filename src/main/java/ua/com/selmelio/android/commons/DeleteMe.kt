/*
 * Holds only a private object with no members, visible inside this file alone.
 */
package ua.com.selmelio.android.commons

private object DeleteMe
