package waiting

/**
 * An event that a waiter is held for.
 */
interface WaiterEvent
