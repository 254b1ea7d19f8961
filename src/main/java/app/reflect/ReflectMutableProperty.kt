package app.reflect

/**
 * Represents a property that can be changed.
 */
interface ReflectMutableProperty<V> : ReflectGettableProperty<V>, ReflectProperty<V> {
    /**
     * An object that allows to mutate this property.
     */
    val setter: Setter<V>

    /**
     * Represents a function that modifies the value of an underlying mutable property.
     * It is a function with one parameter of type [V].
     */
    interface Setter<V> : ReflectVoidFunction<V>, (V) -> Unit
}
