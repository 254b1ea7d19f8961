/*
 * Holds one WaiterEvent and prints it wrapped as WaiterEB(event).
 */
package waiter

import waiting.WaiterEvent

internal class WaiterEventHolder(@JvmField val event: WaiterEvent) {
    override fun toString(): String {
        return "WaiterEB($event)"
    }
}
