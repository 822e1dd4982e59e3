// Stand-in for Kotlin Coroutines: the base of a suspend function's state machine.
package app.coroutines;

import app.continuations.SuspendCallback;

public abstract class ContinuationBase implements SuspendCallback {
    public final SuspendCallback completion;

    public ContinuationBase(SuspendCallback completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
