/*
 * Hands a possibly null string from a callback to a waiting coroutine, resuming it only while it
 * is still active and substituting an empty string for null.
 */
package app.agent;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TokenCallback implements Function1 {
    public final CancellableContinuation target;

    public TokenCallback(CancellableContinuation target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        CancellableContinuation continuation = this.target;
        // An inactive continuation, one already cancelled or resumed, is left alone, so later or
        // repeated callbacks do nothing.
        if (continuation.isActive()) {
            if (string == null) {
                string = "";
            }
            // The plain string is passed as the success value of the result.
            continuation.resumeWith(string);
        }
        return Unit.INSTANCE;
    }
}
