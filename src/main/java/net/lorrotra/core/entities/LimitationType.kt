package net.lorrotra.core.entities

/**
 * What a free-version limit screen is about.
 */
enum class LimitationType { OTHER }
