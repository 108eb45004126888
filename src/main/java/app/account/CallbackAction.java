package app.account;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Goes to the Earn tab (tab 1). Both modes do the same, so the mode value has no effect on the result.
 */
public final class CallbackAction implements Function0 {
    public final int mode;
    public final MutableIntState selectedTab;

    public CallbackAction(MutableIntState selectedTab, int mode) {
        this.mode = mode;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                selectedTab.setIntValue(1);
                return Unit.INSTANCE;
            default:
                selectedTab.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
