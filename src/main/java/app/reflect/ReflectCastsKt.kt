package app.reflect

/**
 * Attempts to cast the given [value] to the class represented by this object.
 *
 * Throws [ClassCastException] if the [value] cannot be cast to the required type.
 */
fun <T : Any> ReflectClass<T>.castValue(value: Any?): T {
    // A null value fails here unless isInstance accepts null.
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $simpleName")
    }

    // The generic cast is unchecked, so the isInstance test above is the only guarantee of the
    // type.
    @Suppress("UNCHECKED_CAST")
    return value as T
}
