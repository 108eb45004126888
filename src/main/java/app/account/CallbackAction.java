package app.account;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches call i(1) on the same callbacks, so the mode value has no effect on the result.
 */
public final class CallbackAction implements Function0 {
    public final int mode;
    public final MutableIntState callbacks;

    public CallbackAction(MutableIntState callbacks, int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                callbacks.setIntValue(1);
                return Unit.INSTANCE;
            default:
                callbacks.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
