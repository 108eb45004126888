/*
 * Calls the stored Function1 with a fixed integer picked by mode, ignores its result and returns
 * Unit. The mapping is 0→0, 1→2, 2→3, 3→4, and any other mode, such as 4 or -1, gives 1, so mode
 * and emitted value match only for mode 0.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerEmitter implements Function0 {
    public final int mode;
    public final Function1 emitter;

    public IntegerEmitter(int mode, Function1 emitter) {
        this.mode = mode;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                emitter.invoke(0);
                return Unit.INSTANCE;
            case 1:
                emitter.invoke(2);
                return Unit.INSTANCE;
            case 2:
                emitter.invoke(3);
                return Unit.INSTANCE;
            case 3:
                emitter.invoke(4);
                return Unit.INSTANCE;
            default:
                emitter.invoke(1);
                return Unit.INSTANCE;
        }
    }
}
