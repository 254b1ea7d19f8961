/*
 * Holds a gate keeper's name and its boolean value as immutable data.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
