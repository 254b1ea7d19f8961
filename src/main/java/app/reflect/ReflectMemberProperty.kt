package app.reflect

/**
 * Represents a property that can be retrieved given an instance on which to invoke it.
 */
interface ReflectMemberProperty<T, out V> : ReflectProperty<V>, (T) -> V {
    /**
     * Returns the value of the property for the given [receiver].
     */
    fun get(receiver: T): V

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<T, V>

    /**
     * Represents a getter of a property. It is a function taking the receiver and returning the property value.
     *
     * @param T type of the receiver of the property
     * @param V return type of the property's getter
     */
    interface Getter<T, out V> : ReflectProperty.Accessor<V>, (T) -> V
}
