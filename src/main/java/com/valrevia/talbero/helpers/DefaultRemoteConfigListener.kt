/*
 * Implements RemoteConfigListener with a callback that ignores the fetched image URL.
 */
package com.valrevia.talbero.helpers

import app.listeners.RemoteConfigListener

class DefaultRemoteConfigListener : RemoteConfigListener {
    override fun onRemoteConfigFetched(imageUrl: String) {}
}
