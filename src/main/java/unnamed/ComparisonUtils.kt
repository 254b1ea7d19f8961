/*
 * Provides structural equality for nested arrays, lists and maps. It also flattens any Throwable
 * into a three-element detail list.
 */
package unnamed

import android.util.Log

object ComparisonUtils {

    fun deepEquals(a: Any?, b: Any?): Boolean = deepEqualsImpl(a, b)

    fun getErrorDetails(error: Throwable): List<Any?> = buildErrorDetails(error)

    /**
     * Primitive arrays compare by content; Array, List and Map compare recursively. For example,
     * two lists each holding byteArrayOf(1) are equal here although == says false. Mismatched
     * kinds, such as an Array against a List, fall through to ==.
     */
    private fun deepEqualsImpl(a: Any?, b: Any?): Boolean = when {
        a is ByteArray && b is ByteArray -> a.contentEquals(b)
        a is IntArray && b is IntArray -> a.contentEquals(b)
        a is LongArray && b is LongArray -> a.contentEquals(b)
        a is DoubleArray && b is DoubleArray -> a.contentEquals(b)
        a is Array<*> && b is Array<*> -> a.size == b.size && a.indices.all { deepEqualsImpl(a[it], b[it]) }
        a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { deepEqualsImpl(a[it], b[it]) }
        a is Map<*, *> && b is Map<*, *> -> a.size == b.size && a.all { b.containsKey(it.key) && deepEqualsImpl(it.value, b[it.key]) }
        else -> a == b
    }

    /**
     * ErrorWithDetails yields its code, message and details. Any other error yields its class
     * name, toString and a cause-plus-stacktrace string.
     */
    private fun buildErrorDetails(error: Throwable): List<Any?> = if (error is ErrorWithDetails) {
        listOf(error.code, error.message, error.details)
    } else {
        listOf(error.javaClass.simpleName, error.toString(), "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
    }
}
