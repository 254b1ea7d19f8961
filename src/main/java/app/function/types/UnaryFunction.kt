package app.function.types

/**
 * A function of one argument; a lambda can be passed where one is expected.
 */
fun interface UnaryFunction<P, R> : (P) -> R
