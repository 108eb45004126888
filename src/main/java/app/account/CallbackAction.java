package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches call i(1) on the same callbacks, so the mode value has no effect on the result.
 */
public final class CallbackAction implements Function0 {
    public final int mode;
    public final E.i0_2 callbacks;

    public CallbackAction(E.i0_2 callbacks, int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                callbacks.i(1);
                return Unit.INSTANCE;
            default:
                callbacks.i(1);
                return Unit.INSTANCE;
        }
    }
}
