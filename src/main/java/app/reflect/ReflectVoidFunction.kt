package app.reflect

/**
 * Represents a function having no return value.
 */
public interface ReflectVoidFunction<out V> : ReflectFunction<Unit>
