package app.reflect

/**
 * Represents a property.
 */
interface ReflectProperty<out V> : ReflectCallable<V> {
    /**
     * `true` if this property is marked as 'const', `false` otherwise.
     */
    val isConst: Boolean

    /**
     * `true` if this property is marked as 'lateinit', `false` otherwise.
     */
    val isLateinit: Boolean

    /**
     * Represents an accessor of the property.
     */
    interface Accessor<out V> : ReflectFunction<V>
}
