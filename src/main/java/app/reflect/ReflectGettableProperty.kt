package app.reflect

/**
 * Represents a property that can be retrieved without a receiver.
 */
interface ReflectGettableProperty<out V> : ReflectProperty<V>, () -> V {
    /**
     * @return the value of the property
     */
    fun get(): V

    /**
     * Returns the object this property is delegated to.
     */
    fun getDelegate(): Any?

    /**
     * Returns the getter of this property.
     */
    val getter: Getter<V>

    /**
     * Represents a getter of a property. It is a function without parameters that returns the property value.
     *
     * @param V return type of the property's getter
     */
    interface Getter<out V> : ReflectProperty.Accessor<V>, () -> V
}
