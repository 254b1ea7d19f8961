package app.reflect

import kotlin.reflect.KAnnotatedElement as ReflectAnnotatedElement
import kotlin.reflect.KClassifier as ReflectClassifier

/**
 * Represents a class and provides introspection capabilities.
 */
interface ReflectClass<T : Any> : ReflectClassifier, ReflectAnnotatedElement {
    /**
     * The simple name of the class.
     */
    val simpleName: String?

    /**
     * The fully qualified name of the class.
     */
    val qualifiedName: String?

    /**
     * Checks whether the given [value] is an instance of this class.
     *
     * @see castValue
     */
    fun isInstance(value: Any?): Boolean
}
