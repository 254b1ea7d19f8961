package app.reflect

/**
 * Visibility of a declaration.
 */
public enum class ReflectVisibility {
    /**
     * The four levels are listed from widest to narrowest access.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
