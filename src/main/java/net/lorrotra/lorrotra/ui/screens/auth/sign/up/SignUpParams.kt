/*
 * Parcelable so the login can travel in fragment arguments under ARG_PARAMS.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpParams(
    val login: String
) : Parcelable
