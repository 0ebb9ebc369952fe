/*
 * Extends LogsRepository with no members of its own, so it differs only by type.
 */
package net.lorrotra.core

interface ShopPageLogsRepository : LogsRepository
