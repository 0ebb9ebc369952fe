/*
 * Wraps a JavaScript source string as one typed value to pass around.
 */
package net.lorrotra.lorrotra.ui.common

class EvaluateJavaScript(val javaScript: String)
