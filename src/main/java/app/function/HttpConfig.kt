package app.function

/**
 * The result type of the adapters' click callbacks: they return nothing.
 */
typealias HttpConfig = Unit
