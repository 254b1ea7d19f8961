package app.base

/**
 * Root of the contract interfaces; it declares no members.
 */
interface BaseContract
