package net.lorrotra.lorrotra.internal

internal fun logIfDebug(tag: Any, message: String) = logIfDebug(tag) { message }


@Deprecated(message = "Use logIfDebug()", replaceWith = ReplaceWith("logIfDebug(this, message)"))
internal inline fun String.ee(message: String) = e(message)


@Deprecated(message = "Use logIfDebug()", replaceWith = ReplaceWith("logIfDebug(this, message)"))
internal inline fun Any.e(message: String) = e(message, null)


/**
 * A String tag is used as it is. Any other object is tagged by the simple name of its class.
 */
private fun Any.toStringTag(): String = (this as? String) ?: namePrototypeClass.simpleName


private val Any.namePrototypeClass: Class<*>
  get() = ((this as? Class<*>) ?: this.javaClass).declaredClass


// Anonymous classes have no simple name, so their superclass is used instead.
private val Class<*>.declaredClass: Class<*>
  get() = this.takeUnless { it.isAnonymousClass } ?: superclass!!


@Suppress("unused") // all args are unused
internal fun Any.e(message: String, throwable: Throwable? = null) {
}


/**
 * The body is empty, so the message lambda is never invoked.
 */
@Suppress("unused") // all args are unused
internal fun logIfDebug(tag: Any, message: () -> String) {
}
