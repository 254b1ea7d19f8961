package app.reflect

/**
 * Represents a [Function].
 */
interface ReflectFunction<out R> : ReflectCallable<R>, Function<R> {
    /**
     * `true` if this function is marked as 'suspend', `false` otherwise.
     */
    public override val isSuspend: Boolean

    /**
     * `true` if this function is marked as 'inline', `false` otherwise.
     */
    val isInline: Boolean

    /**
     * `true` if this function is marked as 'infix', `false` otherwise.
     */
    val isInfix: Boolean

    /**
     * `true` if this function is marked as 'operator', `false` otherwise.
     */
    val isOperator: Boolean

    /**
     * `true` if this function is marked as 'external', `false` otherwise.
     */
    val isExternal: Boolean
}
