package app.reflect

/**
 * Represents a type.
 */
public interface ReflectType : ReflectAnnotatedElement
