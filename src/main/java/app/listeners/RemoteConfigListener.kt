/*
 * Callback that receives a fetched remote-config value as a string.
 */
package app.listeners

interface RemoteConfigListener {
    fun onRemoteConfigFetched(value: String)
}
