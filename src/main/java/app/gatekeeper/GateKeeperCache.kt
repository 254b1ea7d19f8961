/*
 * Keeps the latest gate keepers for each app id in a map of maps keyed by name, built on
 * ConcurrentHashMap so concurrent reads and writes need no extra locking.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByAppId[appId]?.let {
            val list = mutableListOf<GateKeeper>()
            for (entry in it)
                list.add(entry.value)
            list
        }
    }
    fun cacheGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            // If two entries share a name, the later one replaces the earlier one.
            map.put(gateKeeper.name, gateKeeper)
        }
        // The whole set for the app is replaced at once. A read returns a fresh list, or null if
        // nothing was cached.
        gateKeepersByAppId[appId] = map
    }
}
