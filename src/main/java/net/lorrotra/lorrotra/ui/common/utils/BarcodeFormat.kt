package net.lorrotra.lorrotra.ui.common.utils

import com.google.zxing.BarcodeFormat

/**
 * The barcode format named by a parcel's barcode type (as "CODE_128"), or null for a type that
 * names none.
 */
fun String.barcodeFormat(): BarcodeFormat? =
    BarcodeFormat.entries.firstOrNull { it.name.equals(trim(), ignoreCase = true) }
