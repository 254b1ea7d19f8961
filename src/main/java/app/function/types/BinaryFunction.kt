package app.function.types

/**
 * A function of two arguments; a lambda can be passed where one is expected.
 */
fun interface BinaryFunction<P1, P2, R> : (P1, P2) -> R
