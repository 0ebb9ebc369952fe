/*
 * Marks functions; BINARY retention keeps it in class files, hidden from reflection.
 */
package net.lorrotra.core.app.open

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class OpeningAppTask
