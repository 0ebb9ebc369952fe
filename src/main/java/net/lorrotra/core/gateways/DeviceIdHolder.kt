/*
 * One suspending call gives the device id; DeviceIdHolderImpl waits in it until an id is stored.
 */
package net.lorrotra.core.gateways

/**
 * Keeps the id this installation is known by on the server.
 */
interface DeviceIdHolder {
    suspend fun deviceId(): String
}
