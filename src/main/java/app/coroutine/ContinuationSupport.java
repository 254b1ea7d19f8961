package app.coroutine;

import app.function.types.BinaryFunction;
import app.function.types.UnaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Starts and intercepts coroutines through the Kotlin runtime's intrinsics.
 */
final class ContinuationSupport {

    private ContinuationSupport() {
    }

    /**
     * The coroutine runs the suspending block when resumed, then resumes nextTask with its result.
     */
    @SuppressWarnings("unchecked")
    static Continuation createCoroutine(UnaryFunction completion, Continuation nextTask) {
        return IntrinsicsKt.createCoroutineUnintercepted(completion, nextTask);
    }

    @SuppressWarnings("unchecked")
    static Continuation createCoroutineWithValue(BinaryFunction completion, Object previousTaskValue, Continuation nextTask) {
        return IntrinsicsKt.createCoroutineUnintercepted(completion, previousTaskValue, nextTask);
    }

    @SuppressWarnings("unchecked")
    static Continuation intercept(Continuation continuationInstance) {
        return IntrinsicsKt.intercepted(continuationInstance);
    }
}
