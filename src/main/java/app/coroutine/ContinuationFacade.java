/*
 * Public static pass-throughs to ContinuationSupport and CoroutineSingletons. They let callers
 * create a coroutine from a one- or two-argument function, intercept a continuation and get the
 * value getSuspended returns, without touching those types directly.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import app.function.types.BinaryFunction;
import app.function.types.UnaryFunction;

// Utility class providing access to internal coroutine primitives
public final class ContinuationFacade extends CoroutineSingletons {

    public static Continuation createCoroutine(UnaryFunction completion, Continuation nextTask) {
        return ContinuationSupport.createCoroutine(completion, nextTask);
    }

    /**
     * previousTaskValue is forwarded unchanged as the extra argument alongside nextTask.
     */
    public static Continuation createCoroutineWithValue(BinaryFunction completion, Object previousTaskValue, Continuation nextTask) {
        return ContinuationSupport.createCoroutineWithValue(completion, previousTaskValue, nextTask);
    }

    public static Continuation intercept(Continuation continuationInstance) {
        return ContinuationSupport.intercept(continuationInstance);
    }

    public static Object getSuspended() {
        return CoroutineSingletons.getSuspended();
    }
}
