/*
 * Adds no members to LogsRepository, so only its name differs from the base.
 */
package net.lorrotra.core

interface ParcelUpdateQueryLogsRepository : LogsRepository
