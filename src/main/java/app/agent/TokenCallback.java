package app.agent;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TokenCallback implements Function1 {
    public final CancellableContinuation target;

    public TokenCallback(CancellableContinuation g) {
        this.target = g;
    }

    /**
     * The string is passed on only when the target's check passes. A null becomes "", so the
     * target never receives null.
     */
    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        CancellableContinuation g = this.target;
        if (g.isActive()) {
            if (string == null) {
                string = "";
            }
            g.resumeWith(string);
        }
        return Unit.INSTANCE;
    }
}
