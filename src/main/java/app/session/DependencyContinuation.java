/*
 * Keeps the locals of SessionDependencies.getSubscribers between suspension points. On resumption
 * it stores the incoming result and re-enters getSubscribers with this same object, so that call
 * can continue from the saved label.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.Mutex;

/**
 * Suspended state of {@link SessionDependencies#getSubscribers}.
 */
public final class DependencyContinuation extends ContinuationImpl {
    public Map cache;
    public Iterator iterator;
    public SubscriberKey currentKey;
    public Mutex currentMutex;
    public Map entries;
    public Object value;
    public Object result;
    public int label;
    public final SessionDependencies owner;

    public DependencyContinuation(SessionDependencies owner, Continuation callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, leaving the lower bits that hold the state
        // number unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscribers(this);
    }
}
