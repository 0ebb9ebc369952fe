/*
 * Parses a map of id strings to hash strings, declared non-null.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class ParcelsIdsHashesJson(
    @SerializedName("ids")
    val ids: Map<String, String>,
)
