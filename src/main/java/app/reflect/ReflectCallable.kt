package app.reflect

import kotlin.reflect.KAnnotatedElement as ReflectAnnotatedElement

/**
 * A common supertype for callables such as functions and properties.
 */
interface ReflectCallable<out R> : ReflectAnnotatedElement {
    /**
     * Calls this callable with the given [args] and returns the result.
     */
    fun call(vararg args: Any): R

    /**
     * Calls this callable with arguments given as a mapping from parameters to values and returns the result.
     */
    fun callBy(args: Map<Any, Any?>): R

    /**
     * The list of parameters of this callable.
     */
    val parameters: List<Any>

    /**
     * The type of values that results from calling this callable.
     */
    val returnType: ReflectType

    /**
     * The list of type parameters of this callable.
     */
    val typeParameters: List<Any>

    /**
     * The visibility of this callable, or `null` if it is not known.
     */
    val visibility: ReflectVisibility?

    /**
     * `true` if this callable is final, `false` otherwise.
     */
    val isFinal: Boolean

    /**
     * `true` if this callable is open, `false` otherwise.
     */
    val isOpen: Boolean

    /**
     * `true` if this callable is abstract, `false` otherwise.
     */
    val isAbstract: Boolean

    /**
     * `true` if this callable is marked as 'suspend', `false` otherwise.
     */
    val isSuspend: Boolean
}
