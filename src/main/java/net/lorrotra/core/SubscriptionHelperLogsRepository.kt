/*
 * A separately typed LogsRepository that declares nothing beyond the inherited members.
 */
package net.lorrotra.core

interface SubscriptionHelperLogsRepository : LogsRepository
