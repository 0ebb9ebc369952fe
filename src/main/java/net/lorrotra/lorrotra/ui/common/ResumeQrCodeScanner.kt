package net.lorrotra.lorrotra.ui.common

import com.google.zxing.Result

/**
 * A request to the bound scanner to look for the next code and give it to [resultHandler].
 */
class ResumeQrCodeScanner(val resultHandler: (Result?) -> Unit)
