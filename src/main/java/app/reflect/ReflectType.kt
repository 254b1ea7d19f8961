package app.reflect

import kotlin.reflect.KAnnotatedElement as ReflectAnnotatedElement

/**
 * Represents a type.
 */
public interface ReflectType : ReflectAnnotatedElement
