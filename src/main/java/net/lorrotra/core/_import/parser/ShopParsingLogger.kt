/*
 * Records parsing progress and errors as one stored string, with writes queued through a channel.
 * The log, error and clear methods enqueue commands without suspending, and `init` must be running
 * to apply them in order. `get` reads storage directly, so it can miss commands that are still
 * queued.
 */
package net.lorrotra.core._import.parser

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.edit
import ua.com.selmelio.storage.value.get

@Singleton
class ShopParsingLogger @Inject constructor(private val storage: Storage) {
    /**
     * With unlimited capacity, `trySend` fails only once the channel is closed, and that failure
     * is ignored.
     */
    private val channel = Channel<Command>(Channel.UNLIMITED)

    // Consumes queued commands and applies them to the stored log text.
    suspend fun init() {
        channel.consumeEach { command ->
            with(storage.logs) {
                when (command) {
                    is Command.Log -> edit { "$this\n${command.step}" }
                    is Command.Error -> edit { "$this, message: ${command.e.message}, resp: ${command.responseJson}" }
                    Command.Clear -> edit { "" }
                }
            }
        }
    }

    fun clear() {
        channel.trySend(Command.Clear)
    }

    fun log(step: ShopParsingStep) {
        channel.trySend(Command.Log(step))
    }

    fun logException(e: Throwable, responseJson: String) {
        channel.trySend(Command.Error(e, responseJson))
    }

    suspend fun get(): String = storage.logs.get()

    private sealed class Command {
        data object Clear : Command()
        data class Log(val step: ShopParsingStep) : Command()
        data class Error(val e: Throwable, val responseJson: String) : Command()
    }

    interface Storage {
        val logs: StorageValue<String>
    }
}
