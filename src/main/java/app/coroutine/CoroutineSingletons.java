package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Values shared by all coroutines.
 */
public class CoroutineSingletons {

    /**
     * The marker a suspending call returns when it has suspended.
     */
    public static Object getSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
