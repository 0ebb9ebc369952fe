package net.lorrotra.lorrotra.internal

fun String.ee(message: String) {
    e(message)
}

fun Any.e(message: String) {
    e(message, null)
}

/**
 * A String receiver becomes the tag as is, and any other receiver is tagged with its class's
 * simple name.
 */
private fun Any.makeTag(): String = (this as? String) ?: namePrototypeClass.simpleName

// A Class instance stands for itself; any other object stands for its runtime class.
private val Any.namePrototypeClass: Class<*>
    get() = ((this as? Class<*>) ?: this.javaClass).declaredClass

// Anonymous classes have no usable simple name, so their superclass is used instead.
private val Class<*>.declaredClass: Class<*>
    get() = takeUnless { it.isAnonymousClass } ?: superclass!!

inline fun <Instance : Any> Instance.e(message: String, throwable: Throwable? = null) {
}
