/*
 * Holds one of two redraw calls and picks it by mode. Mode 0 calls AppHelpers.BottomNavBar with
 * arg0 as a Function1, and any other mode calls Buttons.StepRow with arg0 as a String. Both pass
 * flags as the first argument, and key, with bit 0 set and run through updateChangedFlags, as the
 * change word.
 */
package app.account;

import app.ui.components.Buttons;
import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda: mode 0 redraws the bottom navigation with a Function1 in arg0, and other modes
 * redraw the numbered step row with a String in arg0.
 */
public final class ConditionalInvoker implements Function2 {
    public final int mode;
    public final int flags;
    public final Object arg0;
    public final int key;

    /**
     * The parameter order (arg0, flags, key, mode) differs from the field order. The caller must
     * pair mode with arg0's type: a mode 0 instance holding a String fails the Function1 cast with
     * ClassCastException when it redraws.
     */
    public ConditionalInvoker(Object arg0, int flags, int key, int mode) {
        this.mode = mode;
        this.flags = flags;
        this.arg0 = arg0;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        switch (mode) {
            case 0:
                {
                    ((Number) p2).intValue();
                    int $changed = updateChangedFlags(key | 1);
                    AppHelpers.BottomNavBar(flags, (Function1) arg0, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) p2).intValue();
                    int $changed = updateChangedFlags(key | 1);
                    Buttons.StepRow(flags, (String) arg0, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
