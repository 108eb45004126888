/*
 * Redraw callback for two composables chosen by mode. Mode 0 calls AppHelpers.MainContent with
 * arg0 as UiState and arg1 as WalletViewModel. Any other mode calls Buttons.TaskItemCard with arg0
 * as TaskItem and arg1 as a Function0. Both use flags, with bit 0 set and passed through
 * updateChangedFlags, as the change word.
 */
package app.account;

import app.agent.UiState;
import app.agent.WalletViewModel;
import app.api.TaskItem;
import app.ui.components.Buttons;
import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.runtime.Composer;

public final class RecomposeLambda implements Function2 {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final int flags;

    /**
     * Parameters come as flags, mode, arg0, arg1. The argument types must suit mode, or the casts
     * in invoke throw ClassCastException.
     */
    public RecomposeLambda(int flags, int mode, Object arg0, Object arg1) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (mode) {
            case 0:
                {
                    int $changed = updateChangedFlags(flags | 1);
                    AppHelpers.MainContent((UiState) arg0, (WalletViewModel) arg1, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $changed = updateChangedFlags(flags | 1);
                    Buttons.TaskItemCard((TaskItem) arg0, (Function0) arg1, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
