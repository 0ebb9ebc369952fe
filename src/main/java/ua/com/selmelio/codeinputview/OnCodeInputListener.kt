/*
 * Callback receiving each new code and whether its length matches codeLength.
 */
package ua.com.selmelio.codeinputview

fun interface OnCodeInputListener {
    fun onCodeChanged(code: String, completed: Boolean)
}
