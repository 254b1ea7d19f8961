/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value to it, with equality and hash
 * based on the wrapped function.
 */
package com.valrevia.talbero.presentation.screen.afterlogin.datafeed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Equivalent to lambda converted to Observer in Kotlin
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t) // Lambda fonksiyonunu çağır
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function instance compare equal, so LiveData treats them as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
