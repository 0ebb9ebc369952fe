/*
 * Extends LogsRepository without adding members, so only its type sets it apart.
 */
package net.lorrotra.core

interface BackgroundTrackingLogsRepository : LogsRepository
