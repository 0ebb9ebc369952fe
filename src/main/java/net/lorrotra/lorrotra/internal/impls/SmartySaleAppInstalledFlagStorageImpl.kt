package net.lorrotra.lorrotra.internal.impls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import net.lorrotra.core.smarty.sale.SmartySaleAppInstalledFlagStorage
import net.lorrotra.lorrotra.ui.common.utils.isSmartyInstalled

@Singleton
class SmartySaleAppInstalledFlagStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SmartySaleAppInstalledFlagStorage {
    /**
     * Each call registers its own receiver. It is unregistered when the channel closes, which
     * happens when the single allowed collection of consumeAsFlow ends or is cancelled.
     */
    override fun isSmartySaleAppInstalled(): Flow<Boolean> {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        // Package broadcasts carry package: URIs. Without this scheme the filter matches none of
        // them.
        intentFilter.addDataScheme("package")
        val channel = Channel<Boolean>(1, BufferOverflow.DROP_OLDEST)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any package change lands here, so the real state is checked again instead of
                // reading the intent.
                val isInstalled = isSmartyInstalled(context)
                Log.e("SmartySaleAppInstalledImpl", "onReceive(), smartyInstalled: $isInstalled")
                channel.trySend(isInstalled)
            }
        }
        context.registerReceiver(receiver, intentFilter)
        channel.invokeOnClose {
            Log.e("SmartySaleAppInstalledImpl", "onClose")
            context.unregisterReceiver(receiver)
        }
        // Emits the current state first, so collectors don't wait for a package change.
        return channel.consumeAsFlow().onStart { emit(isSmartyInstalled(context)) }
    }
}
