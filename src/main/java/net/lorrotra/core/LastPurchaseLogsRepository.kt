/*
 * Adds no members to LogsRepository, so only its type distinguishes it from the others.
 */
package net.lorrotra.core

interface LastPurchaseLogsRepository : LogsRepository
